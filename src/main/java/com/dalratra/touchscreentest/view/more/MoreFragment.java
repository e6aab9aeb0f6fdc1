/*
 * Inflates its data-bound layout once and keeps it across view re-creations, handing itself to the
 * binding so the layout's rows can call back into it. Each view creation wires the toolbar's back
 * icon to navigate up and asks the injected ad manager for a small native ad in the layout's
 * container. The view model is fetched on each call from a ViewModelProvider scoped to this
 * fragment.
 */
package com.dalratra.touchscreentest.view.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;
import app.binding.FragmentMoreBinding;

import base.BaseViewModel;
import base.HiltScreenFragment;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.more.MoreViewModel;

import kotlin.Unit;

/**
 * The More screen: its rows are handled by the binding, with this fragment as the binding's
 * fragment; a native ad sits below them.
 */
public final class MoreFragment extends HiltScreenFragment {

    @Override
    protected void inject(Object component) {
        ((MoreFragmentInjector) component).injectFragment(this);
    }

    public FragmentMoreBinding binding;
    /**
     * Filled in through MoreFragmentInjector; onViewCreated reads it.
     */
    public AdManager adsManager;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding outlives the view, so returning to this screen reuses the same root instead
        // of inflating again.
        if (binding == null) {
            binding = (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
            binding.setFragment(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.iconLeft.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // The callback ignores the loaded ad; this screen keeps no reference to it.
        adsManager.loadNativeAd(AdManager.AdSize.Small, binding.container, ad -> Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final BaseViewModel getViewModel() {
        // The provider hands back the same instance for this fragment on every call, creating it
        // only the first time.
        return new ViewModelProvider(this).get(MoreViewModel.class);
    }
}
