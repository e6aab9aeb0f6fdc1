/*
 * Supplies the view model store owner by invoking the wrapped provider and casting its result. In
 * MainFragment this runs once, inside a Kotlin lazy, and yields the fragment itself.
 */
package com.dalratra.touchscreentest.view.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // A provider result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
