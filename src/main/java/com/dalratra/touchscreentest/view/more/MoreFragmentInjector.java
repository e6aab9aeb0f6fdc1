package com.dalratra.touchscreentest.view.more;

/**
 * Hilt entry point used to inject dependencies into a MoreFragment.
 */
public interface MoreFragmentInjector {
    /**
     * Fills this fragment's injected fields; MoreFragment.inject calls it.
     */
    void injectFragment(MoreFragment fragment);
}
