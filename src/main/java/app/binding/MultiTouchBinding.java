/*
 * Abstract binding for the multi-touch screen. It holds the two frame containers, the
 * MultiTouchView that receives the touches and the text that shows the touch-point count. It
 * declares no bindable variable, so subclasses have nothing to bind and callers use these view
 * fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.view.multitouch.MultiTouchView;

public abstract class MultiTouchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout adUnifiedContainer;
    @NonNull
    public final MultiTouchView multiTouchView;
    @NonNull
    public final AppCompatTextView touchPointsCount;

    public MultiTouchBinding(final Object _bindingComponent, final View _root,
            final FrameLayout adContainer, final FrameLayout adUnifiedContainer,
            final MultiTouchView multiTouchView, final AppCompatTextView touchPointsCount) {
        // Passes 0 as the local field count, since no observable field is tracked.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.adUnifiedContainer = adUnifiedContainer;
        this.multiTouchView = multiTouchView;
        this.touchPointsCount = touchPointsCount;
    }
}
