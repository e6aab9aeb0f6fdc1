/*
 * Lets the fragment component inject a LanguagesFragment's dependencies.
 */
package ui.language;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

public interface LanguageFragmentInjector {
    void inject(LanguagesFragment fragment);
}
