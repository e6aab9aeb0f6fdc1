package com.dalratra.touchscreentest.view.main;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the loaded native ad on the fragment, so onDestroy can release it.
 */
public final class NativeAdCallback extends Lambda implements Function1 {

    public final MainFragment fragment;

    public NativeAdCallback(MainFragment fragment) {
        // Arity 1: the loader calls it with the single loaded ad.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object ad) {
        // The cast assumes the loader passes only NativeAd objects; anything else throws
        // ClassCastException.
        fragment.nativeAd = (NativeAd) ad;
        return Unit.INSTANCE;
    }
}
