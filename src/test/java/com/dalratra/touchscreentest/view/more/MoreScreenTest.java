/*
 * Robolectric checks of the More screen's rows. Each test gets a fresh MainActivity from the field
 * initializers and navigates its NavHostFragment to dest_more through open(). It then clicks a row
 * of the screen's generated binding and reads either the NavController's current destination or
 * the chooser intent the activity recorded.
 */
package com.dalratra.touchscreentest.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentMoreBindingImpl;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The activity's primary navigation fragment must be the NavHostFragment, or this cast fails.
     */
    private final NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();

    /** Opens the More screen and returns its binding, with its click listeners set. */
    private FragmentMoreBindingImpl open() {
        host.getNavController().navigate(R.id.dest_more);
        shadowOf(Looper.getMainLooper()).idle();
        MoreFragment fragment = (MoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Applies pending binding work now, so the rows' listeners are attached before a test
        // clicks them.
        fragment.binding.executePendingBindings();
        return (FragmentMoreBindingImpl) fragment.binding;
    }

    @Test
    public void settingsAndFeedbackRowsReachTheirScreens() {
        // The settings screen schedules its job; Robolectric runs no start-up provider.
        if (!WorkManager.isInitialized()) {
            // A default Configuration is enough here. The isInitialized check stops a second
            // initialize when an earlier test in this JVM already ran one.
            WorkManager.initialize(host.requireContext(), new Configuration.Builder().build());
        }
        NavController navController = host.getNavController();
        FragmentMoreBindingImpl binding = open();
        binding.llSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_settings, navController.getCurrentDestination().getId());

        // Returns to the More screen before the feedback row is clicked.
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        binding.llFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_feedback, navController.getCurrentDestination().getId());
    }

    @Test
    public void shareStartsAChooserWithTheShareMessage() {
        open().llShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(activity.getString(R.string.share_message, activity.getString(R.string.app_name), activity.getPackageName()), text);
        // The text itself is the failure message, so a mismatch shows what was shared.
        assertTrue(text, text.contains(activity.getString(R.string.app_name)) && text.contains(activity.getPackageName()));
    }
}
