/*
 * Chooses the ViewModelProvider.Factory for view model creation. It first asks the owner from
 * ownerLazy for its default factory. Only when the owner has no defaults, or returns null, does it
 * fall back to the fragment's own default factory. In MainFragment the owner is the fragment
 * itself, so both routes reach the same factory.
 */
package com.dalratra.touchscreentest.view.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = (owner instanceof HasDefaultViewModelProviderFactory) ?
                ((HasDefaultViewModelProviderFactory) owner) : null;

        ViewModelProvider.Factory factory = null;
        if (hasDefaults != null) {
            factory = hasDefaults.getDefaultViewModelProviderFactory();
        }

        if (factory != null) {
            return factory;
        } else {
            ViewModelProvider.Factory defaultFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");

            return defaultFactory;
        }
    }
}
