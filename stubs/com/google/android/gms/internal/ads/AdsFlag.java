// Stand-in for one of the mobile-ads SDK's feature flags: a name and its default value.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    private final String name;
    private final Object defaultValue;

    public AdsFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
