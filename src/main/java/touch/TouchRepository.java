package touch;

import android.content.Context;

/**
 * Data source of the touch test screen; the test itself needs nothing beyond the app context.
 */
public final class TouchRepository {
    public final Context context;

    /**
     * Stores the context and does no other work.
     */
    public TouchRepository(Context context) {
        this.context = context;
    }
}
