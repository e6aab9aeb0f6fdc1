/*
 * Shows the feedback screen. It inflates the feedback layout through data binding and wires the
 * toolbar back icon and four option rows to click listeners. It also exposes a FeedbackViewModel
 * created lazily from three suppliers, all reading one lazily resolved store owner, which
 * OwnerSupplier makes this fragment. onCreateView must run before onViewCreated, because
 * onViewCreated reads the binding that onCreateView stores.
 */
package com.dalratra.touchscreentest.view.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import base.BaseViewModel;

import app.binding.FeedbackBinding;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.feedback.FeedbackViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import feedbackview.BackButtonClickListener;
import feedbackview.DesignOptionClickListener;
import feedbackview.ExperienceOptionClickListener;
import feedbackview.FeedbackFragmentBase;
import feedbackview.FunctionalityOptionClickListener;
import feedbackview.PerformanceOptionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeedbackFragment extends FeedbackFragmentBase {
    public static final int UNSET = 0;
    public FeedbackBinding binding;
    /**
     * Nothing is built until the first getValue call in getViewModel, and later calls return the
     * same view model.
     */
    public final Lazy viewModelLazy;

    public FeedbackFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // Wrapping the owner lookup in a lazy lets the store, extras and factory suppliers share
        // one resolved owner.
        Lazy storeOwnerLazy = LazyKt.lazy(new StoreOwnerSupplier(ownerSupplier));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new StoreSupplier(storeOwnerLazy), new ExtrasSupplier(storeOwnerLazy), new FactorySupplier(this, storeOwnerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        // The binding is kept across view recreation, so a second onCreateView returns the same
        // root and adds no second text watcher.
        if (this.binding == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, group, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
            FeedbackBinding feedbackBinding = (FeedbackBinding) inflated;
            this.binding = feedbackBinding;
            feedbackBinding.setFragment(this);
            feedbackBinding.feedbackInput.addTextChangedListener(new ErrorClearWatcher(feedbackBinding));
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FeedbackBinding feedbackBinding = this.binding;
        // A missing binding here means onCreateView did not run first; this raises the
        // uninitialized-property error.
        if (feedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        feedbackBinding.toolbar.iconLeft.setOnClickListener(new BackButtonClickListener(this));
        // Each option row is wired through the constraintLayout root of its included layout.
        feedbackBinding.designOption.constraintLayout.setOnClickListener(new DesignOptionClickListener(feedbackBinding, this));
        feedbackBinding.experienceOption.constraintLayout.setOnClickListener(new ExperienceOptionClickListener(feedbackBinding, this));
        feedbackBinding.functionalityOption.constraintLayout.setOnClickListener(new FunctionalityOptionClickListener(feedbackBinding, this));
        feedbackBinding.performanceOption.constraintLayout.setOnClickListener(new PerformanceOptionClickListener(feedbackBinding, this));
    }

    @Override // FeedbackFragmentBase
    public final BaseViewModel getBaseViewModel() {
        // The base class receives the same lazily created view model that getViewModel returns.
        return getViewModel();
    }

    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModelLazy.getValue();
    }
}
