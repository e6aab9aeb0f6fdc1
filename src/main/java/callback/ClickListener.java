package callback;

import android.view.View;

/**
 * View click listener of the data-binding classes: a click calls back the binding with the id it
 * was made with, so one binding can tell its clickable views apart.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        // The view is not passed on; the binding tells its sources apart only by sourceId.
        callback.onClick(sourceId);
    }

    public interface ClickCallback {
        void onClick(int sourceId);
    }
}
