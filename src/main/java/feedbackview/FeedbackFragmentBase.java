package feedbackview;

import base.BaseViewModel;
import base.HiltScreenFragment;

/**
 * Hilt base of FeedbackFragment: the shared screen base, which joins it to the fragment component
 * and to Hilt's view-model factory; it injects nothing.
 */
public abstract class FeedbackFragmentBase extends HiltScreenFragment {
    /**
     * Each screen returns its own view model as the shared base type.
     */
    public abstract BaseViewModel getBaseViewModel();
}
