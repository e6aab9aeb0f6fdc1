package feedbackview;

import android.view.View;

import app.binding.FeedbackBinding;

import com.dalratra.touchscreentest.view.feedback.FeedbackFragment;

/**
 * The performance option row: each tap flips its selection on the row and in the view model.
 */
public final class PerformanceOptionClickListener implements View.OnClickListener {
    public final FeedbackBinding binding;
    public final FeedbackFragment fragment;

    public PerformanceOptionClickListener(FeedbackBinding binding, FeedbackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The row's own selected state decides: the new value is its inverse, set on the row first
        // and then copied to the view model.
        boolean selected = !binding.performanceOption.constraintLayout.isSelected();
        binding.performanceOption.constraintLayout.setSelected(selected);
        fragment.getViewModel().performanceSelected.setValue(selected);
    }
}
