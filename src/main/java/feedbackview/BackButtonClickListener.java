/*
 * Returns to the previous screen when the feedback toolbar's back button is tapped.
 */
package feedbackview;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.view.feedback.FeedbackFragment;

/**
 * Toolbar back button of the feedback screen: leaves the screen.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public BackButtonClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Goes up through the navigation controller that hosts this fragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
