/*
 * Picks the ViewModelProvider.Factory for DisplayFragment's lazily built ViewModel. It prefers the
 * default factory of the shared cached owner, when that owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it uses the fragment's own default factory.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy ownerLazy;

    public ViewModelFactorySupplier(@NotNull Fragment fragment, @NotNull Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasFactory = null;

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        ViewModelProvider.Factory factory = null;
        if (hasFactory != null) {
            factory = hasFactory.getDefaultViewModelProviderFactory();
        }

        // Covers both cases where the owner gives no factory: it does not implement the interface,
        // or it returned null.
        if (factory != null) {
            return factory;
        } else {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Throws a NullPointerException naming defaultViewModelProviderFactory if the
            // fragment's fallback is also null.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }
}
