package com.dalratra.touchscreentest.view.multitouch;

/**
 * Hilt entry point used to inject dependencies into a MultiTouchFragment.
 */
public interface MultiTouchFragmentInjector {
    /**
     * Fills this fragment's injected fields; MultiTouchFragment.inject calls it.
     */
    void injectFragment(MultiTouchFragment fragment);
}
