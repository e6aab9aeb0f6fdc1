/*
 * Language picker fragment: inflates its list layout once and keeps the binding, then on each view
 * creation wires the toolbar's back icon, attaches a LanguageAdapter whose selection action goes
 * back to this fragment, and feeds it the view model's language list. The list is observed with
 * the view's lifecycle, so updates stop when the view is destroyed and a fresh observer starts
 * when it is re-created. A banner ad is added to its container the first time it is empty.
 */
package com.dalratra.touchscreentest.view.settings.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManager;
import app.binding.ListBindingBase;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;
import com.google.android.gms.ads.AdView;

import ui.language.HiltLanguageFragment;
import ui.language.LanguageAdapter;
import ui.language.LanguageSelectedAction;
import ui.language.NavigateUpClickListener;

/**
 * Lists the app's languages with the current one ticked; a tap on another one switches to it.
 */
public final class LanguagesFragment extends HiltLanguageFragment {

    public static final int DEFAULT_STATE = 0;

    public ListBindingBase binding;
    public AdManager adsManager;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding outlives the view, so a re-created view reuses the same root.
        if (binding == null) {
            binding = (ListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.iconLeft.setOnClickListener(new NavigateUpClickListener(this));
        // A new adapter on each view creation; the observer below fills it.
        LanguageAdapter adapter = new LanguageAdapter(requireContext(), new LanguageSelectedAction(this));
        binding.list.setAdapter(adapter);
        // Each list the view model posts is handed to the adapter's submitList.
        getViewModel().languages.observe(getViewLifecycleOwner(), adapter::submitList);

        // Load Banner Ad
        ViewGroup bannerContainer = binding.adContainer;
        // The kept binding keeps its banner, so this check stops a second one being added.
        if (bannerContainer.getChildCount() == 0) {
            AdView adView = new AdView(requireContext());
            // The unit id has to be set before loadBanner requests an ad.
            adView.setAdUnitId(getString(R.string.banner_id));
            bannerContainer.addView(adView);
            adsManager.loadBanner(adView);
        }
    }

    @Override
    @NonNull
    public final SettingsViewModel getViewModel() {
        // Scoped to this fragment, so it gets its own SettingsViewModel instance, separate from
        // the settings screen's.
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }
}
