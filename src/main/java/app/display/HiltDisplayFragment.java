package app.display;

import com.dalratra.touchscreentest.view.display.DisplayFragment;

import base.HiltScreenFragment;

/**
 * Hilt base of DisplayFragment: joins it to the fragment component, which injects it,
 * and to Hilt's view-model factory.
 */
public abstract class HiltDisplayFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((DisplayFragmentInjector) component).injectFragment((DisplayFragment) this);
    }
}
