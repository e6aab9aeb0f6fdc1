/*
 * Handles a tap on a language. When it differs from the current language, the language change
 * starts on an IO coroutine in the settings view model's scope. The fragment's ad manager is then
 * asked for an interstitial, with LaunchAdCoroutine passed as its callback. Picking the current
 * language does nothing.
 */
package ui.language;

import app.ads.AdManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.dalratra.touchscreentest.model.data.aide.Language;
import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import languagetasks.ChangeLanguageTask;

public final class LanguageSelectedAction extends Lambda implements Function1 {

    public final LanguagesFragment fragment;

    public LanguageSelectedAction(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Language language = (Language) it;
        Intrinsics.checkNotNullParameter(language, "it");

        LanguagesFragment fragment = this.fragment;

        if (!fragment.getViewModel().repository.isCurrentLanguage(language)) {
            SettingsViewModel model = fragment.getViewModel();
            // The change runs in the view model's scope, so it continues when the fragment's view
            // goes away and is cancelled only with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeLanguageTask(model, language, null));
            final FragmentActivity activity = fragment.getActivity();
            // Without an attached activity the ad step is skipped, while the language change
            // already launched still runs.
            if (activity != null) {
                AdManager adsManager = fragment.adsManager;
                if (adsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                    throw null;
                }
                adsManager.showInterstitialAd(activity, "4", 10000, new LaunchAdCoroutine(fragment, activity));
            }
        }
        return Unit.INSTANCE;
    }
}
