package ui.language;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import base.HiltScreenFragment;

/**
 * Hilt base of LanguagesFragment: joins it to the fragment component, which injects it,
 * and to Hilt's view-model factory.
 */
public abstract class HiltLanguageFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((LanguageFragmentInjector) component).inject((LanguagesFragment) this);
    }
}
