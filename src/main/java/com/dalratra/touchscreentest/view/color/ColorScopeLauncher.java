package com.dalratra.touchscreentest.view.color;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.CoroutineUtils;

/**
 * Continuation after the back-press ad: launches the color load in the view's lifecycle scope.
 */
public final class ColorScopeLauncher extends Lambda implements Function0 {
    public final ColorFragment fragment;

    public ColorScopeLauncher(ColorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        ColorFragment fragment = this.fragment;
        // The view lifecycle scope cancels the load when the view is destroyed;
        // getViewLifecycleOwner throws if no view exists when the ad completes.
        CoroutineLauncher.launch(
                CoroutineUtils.lifecycleScope(fragment.getViewLifecycleOwner()),
                null,
                new ColorLoadAction(fragment, null),
                3
        );
        return Unit.INSTANCE;
    }
}
