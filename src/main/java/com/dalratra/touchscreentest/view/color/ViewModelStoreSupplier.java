/*
 * Gives the lazily built ViewModel the store of the shared cached owner, so the ViewModel lives in
 * this fragment's store and is reused for as long as that store is.
 */
package com.dalratra.touchscreentest.view.color;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    private final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        return owner.getViewModelStore();
    }
}
