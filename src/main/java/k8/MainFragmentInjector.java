package k8;

import com.dalratra.touchscreentest.view.main.MainFragment;

/**
 * Hilt entry point used to inject dependencies into a MainFragment.
 */
public interface MainFragmentInjector {
    void injectFragment(MainFragment fragment);
}
