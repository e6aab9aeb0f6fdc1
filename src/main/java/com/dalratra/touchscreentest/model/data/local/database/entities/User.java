package com.dalratra.touchscreentest.model.data.local.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the User table: the generated id and text columns, all of them nullable.
 */
@Entity
public final class User {
    /**
     * Boxed so a new row can leave id null; the insert then binds NULL and SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public String gender;
    public String email;
    public String phone;
    public String cell;
    public String title;
    public String first;
    public String last;
    public String city;
    public String state;
    public String country;
    public String postcode;
    public String large;
    public String medium;
    public String thumbnail;
}
