/*
 * Declares a Room database over the single User entity at schema version 1, with schema export
 * off, and exposes its DAO.
 */
package com.dalratra.touchscreentest.model.data.local.database;

import androidx.room.RoomDatabase;

import com.dalratra.touchscreentest.model.data.local.database.entities.User;

import dao.UserDao;

/**
 * Main database description.
 */
@androidx.room.Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {

    public abstract UserDao getUserDao();
}
