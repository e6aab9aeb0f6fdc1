package ui.language;

import ads.AdsManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.u0_2;
import com.dalratra.touchscreentest.model.data.aide.Language;
import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;

import core.UnitValue;

import coroutinebuilders.Builders;

import coroutinedispatch.DispatcherPool;

import functions.UnaryFunction;

import languagetasks.ChangeLanguageTask;

import runtime.BaseLambda;
import runtime.NullChecks;

/**
 * Handles a language tap. It applies the change off the main thread and then shows an ad.
 */
public final class LanguageSelectedAction extends BaseLambda implements UnaryFunction {

    public final LanguagesFragment fragment;

    public LanguageSelectedAction(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Language language = (Language) it;
        NullChecks.checkNotNull(language, "it");

        LanguagesFragment fragment = this.fragment;

        int i = LanguagesFragment.DEFAULT_STATE;

        // Choosing the language already in use does nothing: no change, no ad.
        if (!fragment.getViewModel().repository.isCurrentLanguage(language)) {
            SettingsViewModel model = fragment.getViewModel();
            // The language change runs on the IO dispatcher within the view model's scope, so it
            // outlives the fragment view.
            Builders.launch(u0_2.n(model), DispatcherPool.io, new ChangeLanguageTask(model, language, null), 2);
            final FragmentActivity activity = fragment.getActivity();
            // With no attached activity, the change still runs but no ad is shown.
            if (activity != null) {
                AdsManager adsManager = fragment.adsManager;
                if (adsManager == null) {
                    // The ads manager is injected. Reaching here before injection throws.
                    NullChecks.throwUninitialized("adsManager");
                    throw null;
                }
                adsManager.showAd(activity, "4", 10000, new LaunchAdCoroutine(fragment, activity));
            }
        }
        return UnitValue.INSTANCE;
    }
}
