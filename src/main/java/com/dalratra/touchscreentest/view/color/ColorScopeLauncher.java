package com.dalratra.touchscreentest.view.color;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Continuation after the back-press ad: launches, in the view's lifecycle scope, the coroutine that
 * leaves the colour screen.
 */
public final class ColorScopeLauncher extends Lambda implements Function0 {
    public final ColorFragment fragment;

    public ColorScopeLauncher(ColorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        ColorFragment fragment = this.fragment;
        // The view lifecycle scope cancels the coroutine when the view is destroyed;
        // getViewLifecycleOwner throws if no view exists when the ad completes.
        // With the view already gone, nothing is launched.
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ColorLoadAction(fragment, null)
        );
        return Unit.INSTANCE;
    }
}
