/*
 * Callback passed to the ad manager after a language change. When invoked, it starts an
 * ActivityCoroutine for the saved activity in the fragment's view lifecycle scope.
 */
package ui.language;

import androidx.fragment.app.FragmentActivity;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAdCoroutine extends Lambda implements Function0 {

    public final LanguagesFragment fragment;

    public final FragmentActivity activity;

    public LaunchAdCoroutine(LanguagesFragment fragment, FragmentActivity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Tying the job to the view lifecycle cancels it if the view is destroyed first.
        // With the view already gone, nothing is launched.
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        // getViewLifecycleOwner() throws when there is no view, which the check above rules out.
        // The empty context leaves the job on the lifecycle scope's main dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null));
        return Unit.INSTANCE;
    }

}
