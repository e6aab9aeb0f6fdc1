/*
 * Supplies the creation extras used to build the feedback view model. They come from the same
 * lazily resolved store owner that StoreSupplier and FactorySupplier read.
 */
package com.dalratra.touchscreentest.view.feedback;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasSupplier extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ExtrasSupplier(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        // An owner that does not offer default extras gets CreationExtras.Empty instead, so an
        // extras object is still returned.
        HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
