// Stand-in for the mobile-ads SDK's start-up feature flags, at their defaults.
package com.google.android.gms.internal.ads;

public final class AdsFeatureFlags {
    public static final AdsFlag initOnBackgroundThread = new AdsFlag(false);
    public static final AdsFlag initOnMainThread = new AdsFlag(false);

    private AdsFeatureFlags() {
    }
}
