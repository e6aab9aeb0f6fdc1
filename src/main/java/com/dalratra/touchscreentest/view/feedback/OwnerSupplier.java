/*
 * Returns the fragment it was given, which makes that fragment the view model store owner in the
 * feedback screen's view model lookup.
 */
package com.dalratra.touchscreentest.view.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
