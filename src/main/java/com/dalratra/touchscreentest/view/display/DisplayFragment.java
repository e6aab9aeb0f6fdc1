/*
 * Shows display information in a RecyclerView grid. When the view is created, it adds a banner ad
 * once, wires the toolbar's left icon to a click listener, observes the ViewModel's display items
 * through ChangeObserver and AdapterUpdater, and starts DisplayDataLoader on the IO dispatcher.
 * The ViewModel is built lazily by suppliers that resolve to this fragment as owner. The data
 * binding is inflated once and reused.
 */
package com.dalratra.touchscreentest.view.display;

import app.ads.AdManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import base.BaseViewModel;

import app.binding.InfoBindingBase;

import com.google.android.gms.ads.AdView;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.display.DisplayViewModel;

import displaydata.DisplayDataLoader;

import app.display.DisplayAdapter;
import app.display.DisplayClickListener;
import app.display.HiltDisplayFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DisplayFragment extends HiltDisplayFragment {

    /**
     * onCreateView inflates this only while it is null, so it is kept across view recreation;
     * AdapterUpdater reads its recyclerView.
     */
    public InfoBindingBase binding;
    public AdManager adsManager;
    public AdView adView;
    /**
     * Not assigned here; AdapterUpdater attaches it to the grid and submits lists to it.
     */
    public DisplayAdapter adapter;
    public static final int INITIAL_INDEX = 0;

    public final Lazy viewModelLazy;

    public DisplayFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(ownerProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DisplayViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }


    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = (InfoBindingBase) DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_display,
                    container,
                    false
            );
        }

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InfoBindingBase displayBinding = binding;
        // Load Banner Ad
        ViewGroup bannerContainer = displayBinding.adContainer;

        // The reused binding may still hold the banner from an earlier view, so a new AdView is
        // created and loaded only when the container is empty.
        if (bannerContainer.getChildCount() == 0) {
            adView = new AdView(requireContext());
            adView.setAdUnitId(getString(R.string.banner_id));
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            adsManager.loadBanner(adView);
        }

        displayBinding.toolbar.iconLeft.setOnClickListener(new DisplayClickListener(this));

        DisplayViewModel viewModel = (DisplayViewModel) this.viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        AdapterUpdater updater = new AdapterUpdater(this);
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        viewModel.displayItems.observe(lifecycleOwner, new ChangeObserver(updater));

        Context context = getContext();
        // The loader runs in viewModelScope, not the view's scope, so it continues across view
        // recreation and is cancelled only when the ViewModel is cleared; with no context, nothing
        // is loaded.
        if (context != null) {
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new DisplayDataLoader(viewModel, context, null)
            );
        }

    }


    @Override
    @NonNull
    public final BaseViewModel getViewModel() {
        // Returns the same cached instance that onViewCreated uses, creating it if it is accessed
        // first here.
        return ((DisplayViewModel) this.viewModelLazy.getValue());
    }


}
