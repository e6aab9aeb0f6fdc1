/*
 * Wraps a Kotlin lambda as an androidx back-press callback that starts enabled, so it handles back
 * presses from registration until it is disabled or removed.
 */
package callback;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Enabled back-press callback that runs the given action.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    private final Function0<Unit> onBack;

    public BackPressedCallback(Function0<Unit> onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        onBack.invoke();
    }
}
