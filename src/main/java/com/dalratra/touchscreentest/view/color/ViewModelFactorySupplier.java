/*
 * Chooses the ViewModelProvider.Factory for the lazily built ViewModel. It first asks the shared
 * cached owner for its default factory, when that owner implements
 * HasDefaultViewModelProviderFactory. When the owner offers none, it falls back to the fragment's
 * own default factory.
 */
package com.dalratra.touchscreentest.view.color;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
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

        ViewModelProvider.Factory factory;
        if (hasFactory != null) {
            factory = hasFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner does not end the search; control drops through to the
            // fragment fallback.
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming defaultViewModelProviderFactory if the fallback
        // also returns null.
        Intrinsics.checkNotNullExpressionValue(
                factory,
                "defaultViewModelProviderFactory"
        );
        return factory;
    }
}
