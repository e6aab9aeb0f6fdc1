/*
 * Home screen fragment that shows four feature cards, three bottom icon buttons, a promoted app
 * card and a small native ad. Its MainViewModel is created lazily on first access and kept in the
 * fragment's own store, through the providers chained in the constructor. onCreateView inflates
 * the data binding once and reuses it. onViewCreated then fills the views, attaches listeners,
 * observes appEvent through StateObserverFunction, requests the ad and launches the data load.
 * onDestroy releases the native ad if one was stored.
 */
package com.dalratra.touchscreentest.view.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.main.LoadDataFunction;
import com.dalratra.touchscreentest.viewmodel.main.MainViewModel;

import app.ads.AdManager;
import base.BaseViewModel;
import app.binding.ContentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.ads.nativead.NativeAd;

public final class MainFragment extends BaseFragment {

    /**
     * Nothing is resolved until getValue is called. The first call, from getViewModel or
     * onViewCreated, creates or fetches the MainViewModel, and every later call returns that same
     * instance.
     */
    public final Lazy viewModelLazy;

    /**
     * Kept across view recreations: onCreateView inflates only while this is null, so later calls
     * return the same root view.
     */
    public ContentBinding binding;

    public NativeAd nativeAd;

    public AdManager adsManager;

    public static final int INITIAL_VALUE = 0;

    public MainFragment() {
        super();

        // One owner lazy is shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(new FragmentProvider(this)));
        // The providers run only when viewModelLazy is first read, so constructing the fragment
        // touches no view model state.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // nativeAd may never have been assigned, so it is released only when set.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate only on the first view creation. With attachToRoot false, the fragment manager
        // attaches the returned view, not the inflater.
        if (binding == null) {
            ViewDataBinding viewBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_main,
                    container,
                    false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(\n               \u2026      false\n            )");
            binding = (ContentBinding) viewBinding;
            // Applies pending binding expressions at once, so the views are filled before the root
            // is returned.
            binding.executePendingBindings();
        }
        View root;
        if (binding != null) {
            root = binding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ContentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.cardItemTouchPoints.iconView.setImageResource(R.drawable.touch);
        binding.cardItemTouchPoints.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.purple_E9D7FF_black_2F2F38));
        binding.cardItemMultiTouch.iconView.setImageResource(R.drawable.multitouch);
        binding.cardItemMultiTouch.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_D9EEFF_black_2F2F38));
        binding.cardItemColor.iconView.setImageResource(R.drawable.color);
        binding.cardItemColor.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_FFE28B_black_2F2F38));
        binding.cardItemDisplay.iconView.setImageResource(R.drawable.display);
        binding.cardItemDisplay.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pink_FFD9D3_black_2F2F38));
        // Descriptions are hidden on large screens and up
        if ((requireContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // screenLayout masked with SCREENLAYOUT_SIZE_MASK gives 1 small, 2 normal, 3 large or
            // 4 xlarge. A normal phone yields 2, which is below 3, so it keeps the texts, while
            // xlarge yields 4 and hides them. INVISIBLE keeps the space each text took, so card
            // sizes do not change.
            binding.cardItemTouchPoints.secondaryTextView.setVisibility(View.INVISIBLE);
            binding.cardItemMultiTouch.secondaryTextView.setVisibility(View.INVISIBLE);
            binding.cardItemColor.secondaryTextView.setVisibility(View.INVISIBLE);
            binding.cardItemDisplay.secondaryTextView.setVisibility(View.INVISIBLE);
        }

        // List bottom buttons
        binding.iconLabelSettings.icon.setImageResource(R.drawable.settings);
        binding.iconLabelFeedBack.icon.setImageResource(R.drawable.feedback);
        binding.iconLabelMore.icon.setImageResource(R.drawable.more);

        // Listeners are set again on every onViewCreated, because the binding and its views are
        // reused when the view is recreated.
        binding.cardItemTouchPoints.getRoot().setOnClickListener(new TouchCardListener(this));
        binding.cardItemMultiTouch.getRoot().setOnClickListener(new MultiTouchCardListener(this));
        binding.cardItemColor.getRoot().setOnClickListener(new ColorCardListener(this));
        binding.cardItemDisplay.getRoot().setOnClickListener(new DisplayCardListener(this));
        binding.iconLabelSettings.getRoot().setOnClickListener(new SettingsListener(this));
        binding.iconLabelFeedBack.getRoot().setOnClickListener(new FeedbackListener(this));
        binding.iconLabelMore.getRoot().setOnClickListener(new MoreListener(this, 1));

        ((MainViewModel) viewModelLazy.getValue()).appEvent.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new StateObserverFunction(binding, this)));

        // The appEvent observer above follows the view lifecycle, so it is removed when the view
        // is destroyed and a new one is added on each onViewCreated. adsManager must be non-null
        // by this point, or UninitializedPropertyAccessException is thrown; this class never
        // assigns it.
        AdManager adsManager = this.adsManager;
        if (adsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        // Re-reads the field for the ad container; it is the same binding checked earlier in this
        // method.
        ContentBinding adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The small native ad is rendered into adUnifiedContainer, and NativeAdCallback receives
        // this fragment to handle the load result.
        adsManager.loadNativeAd(AdManager.AdSize.Small,
                adBinding.adUnifiedContainer, new NativeAdCallback(this));

        // The data load runs on the main dispatcher (the repository sets LiveData values) in the
        // view model scope, so it is not cancelled when the view is destroyed. It starts with the
        // default coroutine start.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope((MainViewModel) viewModelLazy.getValue()),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new LoadDataFunction((MainViewModel) viewModelLazy.getValue(), null));
    }
}
