package ui.language;

import androidx.fragment.app.FragmentActivity;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import core.UnitValue;

import coroutinebuilders.Builders;

import functions.NullaryFunction;

import lifecyclescope.LifecycleScopes;

import runtime.BaseLambda;

/**
 * Runs after the ad closes and starts the activity coroutine in the fragment's view lifecycle
 * scope.
 */
public final class LaunchAdCoroutine extends BaseLambda implements NullaryFunction {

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
        Builders.launch(LifecycleScopes.scopeOf(fragment.getViewLifecycleOwner()), null, new ActivityCoroutine(activity, null), 3);
        return UnitValue.INSTANCE;
    }

}
