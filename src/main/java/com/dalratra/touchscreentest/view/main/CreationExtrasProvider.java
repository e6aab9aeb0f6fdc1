/*
 * Supplies the CreationExtras used when the view model is created, taken from the owner that
 * ownerLazy resolves. An owner that offers defaults gives its default extras, and any other owner
 * gets the empty extras instance, so the result is never null.
 */
package com.dalratra.touchscreentest.view.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy may be its first access, which creates the owner through its provider;
        // later reads reuse that same value.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = (owner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
