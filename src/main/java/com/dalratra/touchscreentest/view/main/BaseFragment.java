package com.dalratra.touchscreentest.view.main;

import base.HiltScreenFragment;

/**
 * Hilt base of MainFragment: joins it to the fragment component, which injects it,
 * and to Hilt's view-model factory.
 */
public abstract class BaseFragment extends HiltScreenFragment {
    /**
     * Only a MainFragment may extend this; the cast fails for any other subclass.
     */
    @Override
    protected final void inject(Object component) {
        ((MainFragmentInjector) component).injectFragment((MainFragment) this);
    }
}
