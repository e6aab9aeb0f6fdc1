/*
 * Shows the colour screen. When the view is created, it registers a back-press handler that shows
 * an interstitial ad and then hands off to ColorScopeLauncher. It adds a banner ad once, paints
 * twelve swatch views with fixed colours, and binds the ViewModel's colour LiveData to a
 * ColorRenderer that repaints the root and labels. The ViewModel is built lazily by four small
 * suppliers that all resolve to this fragment as owner, and it is first created in onViewCreated.
 * The data binding is inflated once and reused if the view is recreated.
 */
package com.dalratra.touchscreentest.view.color;

import app.ads.AdManager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import base.BaseViewModel;

import app.binding.ColorsBinding;

import callback.BackPressedCallback;

import colorscreen.ColorClickListener;
import colorscreen.HiltFragment;

import com.google.android.gms.ads.AdView;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.color.ColorViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

public final class ColorFragment extends HiltFragment {

    /**
     * onCreateView inflates this only while it is null, so a recreated view gets the same root and
     * child views.
     */
    public ColorsBinding binding;
    /**
     * Not assigned in this class; onViewCreated dereferences it, so it must be set before the view
     * is created.
     */
    public AdManager adsManager;
    public AdView adView;
    public static final int INITIAL_INDEX = 0;

    /**
     * Resolves the ViewModel only on the first getValue(); later calls return the same instance.
     */
    public final Lazy viewModelLazy;

    public ColorFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // LazyKt.lazy caches the owner, so the store, extras and factory suppliers all read one
        // resolved owner, which is this fragment.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(ownerProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ColorViewModel.class),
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
            binding = (ColorsBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_color,
                    container,
                    false
            );
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On back press: show an ad, then continue with ColorScopeLauncher
        final class AdRefreshAction extends Lambda<Unit> implements Function0<Unit> {
            AdRefreshAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ColorFragment fragment = ColorFragment.this;
                FragmentActivity activity = fragment.getActivity();
                // When the fragment has no activity, no ad is shown and no continuation is
                // launched.
                if (activity != null) {
                    // The continuation runs whether or not an ad is shown; "3" keys this ad's last
                    // show time and 30000 is the least number of ms between shows.
                    fragment.adsManager.showInterstitialAd(activity, "3", 30000, new ColorScopeLauncher(fragment));
                }
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> onBack = new AdRefreshAction();
        BackPressedCallback backPressedCallback = new BackPressedCallback(onBack);

        // hostActivity comes from the superclass; when it is null, this fragment registers no back
        // handler.
        ComponentActivity activity = this.hostActivity;
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Tied to the view's lifecycle, so the callback is removed when the fragment's view
                // is destroyed and does not pile up across views.
                dispatcher.addCallback(getViewLifecycleOwner(), backPressedCallback);
            }
        }

        // Load Banner Ad
        ViewGroup bannerContainer = binding.rootLayout;

        // The binding survives view recreation, so the container may already hold the earlier
        // AdView; checking the child count keeps a single banner instead of adding and loading
        // another.
        if (bannerContainer.getChildCount() == 0) {
            adView = new AdView(requireContext());
            adView.setAdUnitId(getString(R.string.banner_id));
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            adsManager.loadBanner(adView);
        }

        // The only swatch colour that comes from an app resource rather than an
        // android.graphics.Color constant.
        int orange = ContextCompat.getColor(requireContext(), R.color.orange_FF007A);

        binding.view1.setBackgroundColor(Color.BLACK);
        binding.view2.setBackgroundColor(Color.DKGRAY);
        binding.view3.setBackgroundColor(Color.GRAY);
        binding.view4.setBackgroundColor(Color.LTGRAY);
        binding.view5.setBackgroundColor(Color.WHITE);
        binding.view6.setBackgroundColor(Color.RED);
        binding.view7.setBackgroundColor(Color.GREEN);
        binding.view8.setBackgroundColor(Color.BLUE);
        binding.view9.setBackgroundColor(Color.YELLOW);
        binding.view10.setBackgroundColor(Color.CYAN);
        binding.view11.setBackgroundColor(Color.MAGENTA);
        binding.view12.setBackgroundColor(orange);

        // The listener goes on the whole root view, not on any single swatch.
        view.setOnClickListener(new ColorClickListener(this, 0));

        // This first access creates or fetches the ColorViewModel in the fragment's
        // ViewModelStore.
        ColorViewModel viewModel = (ColorViewModel) this.viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // The renderer captures the current binding, and the observer is tied to the view
        // lifecycle, so it is removed when the view is destroyed and a new view registers a fresh
        // one.
        ColorRenderer renderer = new ColorRenderer(this.binding);
        viewModel.colors.observe(lifecycleOwner, new ColorChangeObserver(renderer));
        viewModel.repository.start();
    }


    @Override
    @NonNull
    public final BaseViewModel getViewModel() {
        return ((ColorViewModel) this.viewModelLazy.getValue());
    }
}
