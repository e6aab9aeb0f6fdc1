/*
 * Room DAO over the User table: insert returns the new row id, getUsers loads every row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalratra.touchscreentest.model.data.local.database.entities.User;

import java.util.List;

/**
 * Reads and writes the User table.
 */
@Dao
public interface UserDao {
    @Insert
    long insert(User user);

    @Query("SELECT * FROM `User`")
    List<User> getUsers();
}
