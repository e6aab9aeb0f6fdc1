/*
 * Contract a dependency component implements to inject a DisplayFragment.
 */
package app.display;

import com.dalratra.touchscreentest.view.display.DisplayFragment;

public interface DisplayFragmentInjector {
    void injectFragment(DisplayFragment fragment);
}
