/*
 * Casts the owner supplier's result to a ViewModelStoreOwner. FeedbackFragment wraps this in a
 * lazy, so the cast runs once per fragment.
 */
package com.dalratra.touchscreentest.view.feedback;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public StoreOwnerSupplier(OwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with a ClassCastException.
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
    }
}
