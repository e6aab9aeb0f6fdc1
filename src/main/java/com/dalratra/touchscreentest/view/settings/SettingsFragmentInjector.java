package com.dalratra.touchscreentest.view.settings;

/**
 * Hilt entry point used to inject dependencies into a SettingsFragment.
 */
public interface SettingsFragmentInjector {
    /**
     * Fills this fragment's injected fields; SettingsFragment.inject calls it.
     */
    void injectFragment(SettingsFragment fragment);
}
