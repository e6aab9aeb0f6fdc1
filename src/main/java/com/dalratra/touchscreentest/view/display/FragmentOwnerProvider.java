/*
 * A zero-argument function that returns the fragment it was built with; StoreOwnerSupplier calls
 * it to get the ViewModel owner.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return fragment;
    }
}
