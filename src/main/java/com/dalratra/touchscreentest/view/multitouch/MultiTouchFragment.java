/*
 * Multi-touch test screen: inflates its layout once and keeps the binding, adds a banner ad view
 * the first time its container is empty, loads a small native ad, and registers itself as the
 * listener of the layout's MultiTouchView. The view reports the current finger count after each
 * touch event, and onTouchPointsChanged writes it into the count text.
 */
package com.dalratra.touchscreentest.view.multitouch;

import app.ads.AdManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MultiTouchBinding;

import base.BaseViewModel;
import base.HiltScreenFragment;

import com.google.android.gms.ads.AdView;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.multitouch.MultiTouchViewModel;

import kotlin.Unit;

/**
 * Screen that marks every finger on the touch view and shows how many are down, with a banner and
 * a native ad.
 */
public final class MultiTouchFragment extends HiltScreenFragment implements MultiTouchView.Listener {

    @Override
    protected void inject(Object component) {
        ((MultiTouchFragmentInjector) component).injectFragment(this);
    }

    public MultiTouchBinding binding;
    public AdManager adsManager;
    /**
     * The banner created here; it stays in the kept container across view re-creations.
     */
    public AdView adView;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = (MultiTouchBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_multi_touch,
                    container,
                    false
            );
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load Banner Ad
        ViewGroup bannerContainer = binding.adContainer;
        // A kept binding still holds the banner from an earlier view, so a new one is added only
        // while the container is empty.
        if (bannerContainer.getChildCount() == 0) {
            adView = new AdView(requireContext());
            // The unit id comes from a string resource and has to be set before loadBanner
            // requests an ad.
            adView.setAdUnitId(getString(R.string.banner_id));
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            adsManager.loadBanner(adView);
        }
        // The callback ignores the loaded ad; nothing here keeps it.
        adsManager.loadNativeAd(AdManager.AdSize.Small, binding.adUnifiedContainer, ad -> Unit.INSTANCE);

        // Set on every view creation, so counts reach this fragment after the view is re-created
        // too.
        binding.multiTouchView.listener = this;
    }

    @Override
    public void onTouchPointsChanged(int count) {
        // Shown as plain digits: three fingers down gives 3.
        binding.touchPointsCount.setText(String.valueOf(count));
    }

    @Override
    @NonNull
    public final BaseViewModel getViewModel() {
        return new ViewModelProvider(this).get(MultiTouchViewModel.class);
    }
}
