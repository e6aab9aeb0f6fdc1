/*
 * Casts the provider's fragment to a ViewModelStoreOwner. DisplayFragment wraps this supplier in
 * LazyKt.lazy, so it runs once and the result is cached.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    private final Function0 ownerProvider;

    public StoreOwnerSupplier(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
