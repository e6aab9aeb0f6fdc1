/*
 * Implements UserDao directly on a RoomDatabase: one insertion adapter prepares and binds the
 * INSERT for each User, and getUsers runs the select and copies each cursor row into a new User.
 * Both methods refuse to run inside a suspending transaction, and insert wraps its write in its
 * own transaction so the returned id belongs to a committed row.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalratra.touchscreentest.model.data.local.database.entities.User;

import java.util.ArrayList;
import java.util.List;

/**
 * UserDao on Room's runtime, as Room's processor would write it: every value goes in as a bound
 * parameter.
 */
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<User> insertionAdapter;

    public UserDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<User>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a clash on the id primary key fail the statement and throw rather
                // than replace the row.
                return "INSERT OR ABORT INTO `User` (`id`,`gender`,`email`,`phone`,`cell`,`title`,`first`,`last`,`city`,`state`,`country`,`postcode`,`large`,`medium`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                // A null id binds NULL, so SQLite's integer primary key picks the next row id; a
                // set id is inserted as given.
                if (user.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, user.id);
                }
                String[] values = {user.gender, user.email, user.phone, user.cell, user.title, user.first,
                        user.last, user.city, user.state, user.country, user.postcode, user.large,
                        user.medium, user.thumbnail};
                // The text columns follow id in the query's order, from parameter 2 on.
                for (int i = 0; i < values.length; i++) {
                    // values[0], gender, binds to parameter 2 and values[13], thumbnail, to
                    // parameter 15, the last placeholder.
                    if (values[i] == null) {
                        statement.bindNull(i + 2);
                    } else {
                        statement.bindString(i + 2, values[i]);
                    }
                }
            }
        };
    }

    @Override
    public final long insert(User user) {
        db.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful endTransaction rolls back, and a throwing insert skips
        // that call, so a failed insert leaves nothing behind.
        db.beginTransaction();
        try {
            // For this integer primary key the row id SQLite returns is the id column's value.
            long id = insertionAdapter.insertAndReturnId(user);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final List<User> getUsers() {
        // No arguments to bind, so the query takes zero parameters; the release in finally hands
        // it back to Room's pool.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `User`", 0);
        db.assertNotSuspendingTransaction();
        // false reads the cursor in place rather than copying it first.
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the column is missing rather than returning a bad
            // index.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            // An empty table gives an empty list, never null.
            List<User> users = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                User user = new User();
                // isNull goes first because getInt cannot report NULL, and a null id has to stay
                // null.
                user.id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
                user.gender = text(cursor, "gender");
                user.email = text(cursor, "email");
                user.phone = text(cursor, "phone");
                user.cell = text(cursor, "cell");
                user.title = text(cursor, "title");
                user.first = text(cursor, "first");
                user.last = text(cursor, "last");
                user.city = text(cursor, "city");
                user.state = text(cursor, "state");
                user.country = text(cursor, "country");
                user.postcode = text(cursor, "postcode");
                user.large = text(cursor, "large");
                user.medium = text(cursor, "medium");
                user.thumbnail = text(cursor, "thumbnail");
                users.add(user);
            }
            return users;
        } finally {
            // Cursor and query are both released even when reading a row throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Looks the column up by name on each call and maps SQL NULL to a Java null rather than a
     * string.
     */
    public static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
