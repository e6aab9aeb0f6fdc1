// Stand-in for one of the mobile-ads SDK's feature flags: its default value.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    private final Object defaultValue;

    public AdsFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
