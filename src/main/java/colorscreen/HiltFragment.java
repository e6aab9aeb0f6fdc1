package colorscreen;

import com.dalratra.touchscreentest.view.color.ColorFragment;

import base.HiltScreenFragment;

/**
 * Hilt base of ColorFragment: joins it to the fragment component, which injects it,
 * and to Hilt's view-model factory.
 */
public abstract class HiltFragment extends HiltScreenFragment {
    /**
     * The component is a FragmentComponent; the cast fails unless this object is a ColorFragment.
     */
    @Override
    protected final void inject(Object component) {
        ((ColorFragmentInjector) component).injectFragment((ColorFragment) this);
    }
}
