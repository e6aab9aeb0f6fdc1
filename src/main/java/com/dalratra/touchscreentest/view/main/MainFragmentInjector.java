package com.dalratra.touchscreentest.view.main;

/**
 * Hilt entry point used to inject dependencies into a MainFragment.
 */
public interface MainFragmentInjector {
    /**
     * Fills this fragment's injected fields; BaseFragment.inject calls it with itself.
     */
    void injectFragment(MainFragment fragment);
}
