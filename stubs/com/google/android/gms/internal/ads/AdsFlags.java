// Stand-in for the mobile-ads SDK's flag registry. Its flags keep their defaults: the stand-in
// starts on the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag ASYNC_INITIALIZATION = new AdsFlag(false);

    private AdsFlags() {
    }

    /** The SDK loads its cached remote flags here; the stand-in has none to load. */
    public static void initialize(Context context) {
    }
}
