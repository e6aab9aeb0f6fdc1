package colorscreen;

import com.dalratra.touchscreentest.view.color.ColorFragment;

/**
 * Hilt entry point used to inject dependencies into a ColorFragment.
 */
public interface ColorFragmentInjector {
    /**
     * Implemented by FragmentComponent, which sets the fragment's AdManager.
     */
    void injectFragment(ColorFragment fragment);
}
