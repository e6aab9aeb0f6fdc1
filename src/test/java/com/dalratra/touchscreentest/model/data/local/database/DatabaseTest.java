/*
 * Checks the Room database taken from the generated ApplicationComponent. The test inserts one
 * User with only first and city set, then reads all users back. The city holds single and double
 * quotes to show they are stored unchanged, and the last name, never set, comes back null.
 */
package com.dalratra.touchscreentest.model.data.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.injection.ApplicationComponent;

import com.dalratra.touchscreentest.Application;
import com.dalratra.touchscreentest.model.data.local.database.entities.User;

import dao.UserDao;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void daoWritesAndReadsAUserRow() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        Database database = ((ApplicationComponent) app.generatedComponent()).databaseProvider.get();
        UserDao dao = database.getUserDao();
        User user = new User();
        user.first = "Ada";
        user.city = "O'Brien's \"town\"";
        // Room refuses the main thread, so the DAO runs on a worker.
        List<User> users = Executors.newSingleThreadExecutor().submit(() -> {
            long id = dao.insert(user);
            // Expecting row id 1 requires the table to be empty when the test starts.
            assertEquals(1, id);
            return dao.getUsers();
        }).get();
        assertEquals(1, users.size());
        assertEquals(Integer.valueOf(1), users.get(0).id);
        assertEquals("Ada", users.get(0).first);
        assertEquals("O'Brien's \"town\"", users.get(0).city);
        assertNull(users.get(0).last);
    }
}
