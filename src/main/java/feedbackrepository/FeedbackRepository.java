package feedbackrepository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the feedback form: which of the four improvement options (design, experience,
 * functionality, performance) are chosen; none is at first.
 */
public final class FeedbackRepository {
    public final Context context;
    /**
     * Each option starts at false rather than null, so a read before the first tap sees a plain
     * unselected option.
     */
    public final MutableLiveData<Boolean> designSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> experienceSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> functionalitySelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> performanceSelected = new MutableLiveData<>(false);

    public FeedbackRepository(Context context) {
        this.context = context;
    }
}
