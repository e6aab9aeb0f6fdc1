/*
 * Drives the feedback form inside MainActivity. open navigates the nav host to the feedback
 * destination, idles the main looper and returns the fragment's binding. The tests check that an
 * empty send shows the invalid_feedback error and starts nothing, and that a valid send opens a
 * chooser around an ACTION_SEND mail intent. They also check that the error-clearing watcher is
 * not added twice when the screen returns, and that a toast appears when no app can take the mail
 * intent.
 */
package com.dalratra.touchscreentest.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextWatcher;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.FeedbackBinding;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {

    /**
     * Built again for each test, because JUnit creates a new test instance for every test method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private FeedbackBinding open() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.dest_feedback);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FeedbackFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    @Test
    public void sendingAnEmptyFormShowsTheErrorAndStartsNothing() {
        FeedbackBinding binding = open();
        binding.sendButton.performClick();

        assertEquals(activity.getString(R.string.invalid_feedback), binding.feedbackInput.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendingAChosenOptionAndTextOpensTheMailChooser() {
        FeedbackBinding binding = open();
        // Tapping the design option row selects it, and its improve_design label then appears in
        // the mail body.
        binding.designOption.constraintLayout.performClick();
        binding.feedbackInput.setText("Buttons are too small");
        binding.sendButton.performClick();

        // Robolectric records the started intent instead of launching it. The chooser carries the
        // mail intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Feedback - " + activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(activity.getString(R.string.improve_design)));
        assertTrue(body, body.contains("Buttons are too small"));
    }

    @Test
    public void comingBackToTheScreenKeepsOneErrorClearingWatcher() {
        FeedbackBinding binding = open();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Leaving for dest_more and popping back runs the feedback screen's setup again. The count
        // below must still be one, so watchers must not pile up on the input.
        host.getNavController().navigate(R.id.dest_more);
        shadowOf(Looper.getMainLooper()).idle();
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        int watchers = 0;
        for (TextWatcher watcher : shadowOf(binding.feedbackInput).getWatchers()) {
            watchers += watcher instanceof ErrorClearWatcher ? 1 : 0;
        }
        assertEquals(1, watchers);
        // Sending the empty form sets the error, and the text typed next must clear it through the
        // watcher.
        binding.sendButton.performClick();
        binding.feedbackInput.setText("Works well");
        assertNull(binding.feedbackInput.getError());
    }

    @Test
    public void withoutAMailAppTheToastShows() {
        FeedbackBinding binding = open();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // that no installed activity resolves, which is the case the screen reports with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        binding.feedbackInput.setText("Works well");
        binding.sendButton.performClick();

        assertEquals(activity.getString(R.string.no_email_app_installed), ShadowToast.getTextOfLatestToast());
    }
}
