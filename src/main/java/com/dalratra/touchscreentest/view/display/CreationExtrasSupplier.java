/*
 * Supplies creation extras to DisplayFragment's lazily built ViewModel, reading them from the
 * shared cached owner, which is the fragment.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    private final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        if (hasFactory != null) {
            return hasFactory.getDefaultViewModelCreationExtras();
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory; the empty
        // instance is returned in place of null.
        return CreationExtras.Empty.INSTANCE;
    }
}
