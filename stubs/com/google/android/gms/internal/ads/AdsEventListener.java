// Stand-in for the listener Application hands to the mobile-ads SDK at start-up: it logs the end
// of the start-up.
package com.google.android.gms.internal.ads;

public final class AdsEventListener {
    public void onInitialized() {
        AdsLog.debug("Mobile ads initialized");
    }
}
