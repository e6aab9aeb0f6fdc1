/*
 * Checks that NotificationHelper.showNotification posts exactly one notification, under id 1,
 * whose title and text extras hold the two strings passed in; the test reads them back through
 * Robolectric's shadow NotificationManager.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Test
    public void showNotificationPostsOneNotification() {
        Context context = RuntimeEnvironment.getApplication();

        NotificationHelper.INSTANCE.showNotification(context, "Title", "Text");

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // getNotification looks a notification up by its id, so the helper must post under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
