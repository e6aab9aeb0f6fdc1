/*
 * Robolectric checks of the Settings screen inside MainActivity. The notification row toggles both
 * a stored flag and the unique NotificationWorker job, and the theme dialog stores a choice and
 * sets night mode. The language row navigates, and a stored theme and language take effect when
 * Application.onCreate runs again. WorkManager is initialized before each test. AppCompatDelegate
 * holds the default night mode statically, so it is reset after each test to keep one test's
 * choice from reaching the next.
 */
package com.dalratra.touchscreentest.view.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.preferences.AppPreferences;

import java.lang.reflect.Field;
import java.util.Collection;

import com.dalratra.touchscreentest.Application;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.aide.workers.NotificationWorker;
import com.dalratra.touchscreentest.view.main.MainActivity;
import com.dalratra.touchscreentest.view.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * The controller is kept so a test can drive the activity through pause, stop and destroy.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private SettingsFragment open() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.dest_settings);
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether the reminder job is scheduled (not cancelled). */
    private boolean reminderScheduled() throws Exception {
        // The result is true when any job under the unique name is not in a finished state.
        // WorkManager counts a cancelled job as finished, and an empty list gives false. get()
        // blocks on the returned future.
        boolean scheduled = false;
        for (WorkInfo job : WorkManager.getInstance(activity).getWorkInfosForUniqueWork(NotificationWorker.NAME).get()) {
            scheduled |= !job.getState().isFinished();
        }
        return scheduled;
    }

    @Before
    public void startWorkManager() {
        // Robolectric runs no start-up provider, so WorkManager is started here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(activity, new androidx.work.Configuration.Builder().build());
        }
    }

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void tappingTheNotificationRowFlipsTheFlagAndTheJob() throws Exception {
        SettingsFragment fragment = open();
        AppPreferences preferences = fragment.getViewModel().preferences;
        // The starting value is read rather than assumed, so both clicks are checked against
        // whatever the default is.
        boolean enabled = preferences.isNotificationEnabled();

        fragment.binding.notificationBinding.getRoot().performClick();
        assertEquals(!enabled, preferences.isNotificationEnabled());
        assertEquals(!enabled, reminderScheduled());

        fragment.binding.notificationBinding.getRoot().performClick();
        assertEquals(enabled, preferences.isNotificationEnabled());
        assertEquals(enabled, reminderScheduled());
    }

    @Test
    public void choosingDarkStoresItAndSetsNightMode() {
        SettingsFragment fragment = open();
        fragment.binding.themeBinding.getRoot().performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position 2 with id 2; the assertions below expect this to store theme 2 and
        // map it to MODE_NIGHT_YES.
        dialog.getListView().performItemClick(null, 2, 2);

        assertEquals(2, fragment.getViewModel().preferences.getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theStoredThemeAndLanguageTakeEffectAtStart() throws Exception {
        new AppPreferences(activity).setTheme(2);
        // commit() returns only after the write, so the onCreate call below reads the new
        // language.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString("language", "de").commit();
        // The old activity is destroyed before start-up is run again.
        controller.pause().stop().destroy();
        // A new process holds no activities; earlier tests' ones in this JVM would be recreated.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static, hence setAccessible and get(null); the collection it
        // holds is emptied in place.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        ((Application) activity.getApplication()).onCreate();

        // Running onCreate again must have applied the stored theme 2 as MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) started.getSupportFragmentManager().getPrimaryNavigationFragment();
        MainFragment home = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The new activity's home screen shows the Touch card title in the stored German.
        assertEquals("Berührung", home.binding.cardItemTouchPoints.primaryTextView.getText().toString());
        // The mask isolates the night bits of uiMode from its other fields.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, started.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void theLanguageRowOpensTheLanguagesScreen() {
        SettingsFragment fragment = open();
        fragment.binding.languageBinding.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click must end on the languages destination of the same NavController.
        assertEquals(R.id.languagesFragment,
                NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }
}
