package multitouchrepository;

import android.content.Context;

/**
 * Data source of the multi-touch test screen (the view model's touch input); it needs nothing
 * beyond the app context.
 */
public final class MultiTouchRepository {
    public final Context context;

    /**
     * Stores the context and does no other work.
     */
    public MultiTouchRepository(Context context) {
        this.context = context;
    }
}
