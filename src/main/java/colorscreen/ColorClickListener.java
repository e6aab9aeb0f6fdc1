/*
 * Click handler that moves the colour test on by one palette entry, going through the fragment's
 * lazily created view model to its repository.
 */
package colorscreen;

import android.view.View;

import com.dalratra.touchscreentest.view.color.ColorFragment;
import com.dalratra.touchscreentest.viewmodel.color.ColorViewModel;

/**
 * Tap on the colour screen: shows the next colour of the palette.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final ColorFragment fragment;
    public final int index;

    public ColorClickListener(ColorFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * viewModelLazy is read here, not in the constructor, so the view model is not created until
     * the first tap.
     */
    @Override
    public final void onClick(View view) {
        ((ColorViewModel) fragment.viewModelLazy.getValue()).repository.next();
    }
}
