/*
 * Hands the view model lazy the store that keeps the feedback view model, taken from the shared
 * store owner, which is the fragment.
 */
package com.dalratra.touchscreentest.view.feedback;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public StoreSupplier(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
    }
}
