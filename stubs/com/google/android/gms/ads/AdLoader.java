// Stand-in for the mobile-ads SDK's AdLoader: never touches a network. A load answers on the main
// thread: with the ad a test handed to setTestAd, else NO_FILL through the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private static NativeAd testAd;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Test hook: the next load delivers this ad (null: loads end with NO_FILL). */
    public static void setTestAd(NativeAd ad) {
        testAd = ad;
    }

    public void loadAd(AdRequest adRequest) {
        final NativeAd ad = testAd;
        testAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(ad);
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /**
         * The options are dropped, whereas the SDK applies them to the loaded native ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
