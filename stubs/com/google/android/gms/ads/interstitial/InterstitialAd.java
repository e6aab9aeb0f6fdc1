// Stand-in for the mobile-ads SDK's InterstitialAd: never touches a network. A load answers on the
// main thread through its callback: NO_FILL, unless a test called setTestFill(true). show() only
// records the ad as shown; a test takes it with takeLastShown() and ends it with dismissForTest().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private static boolean testFill;
    private static InterstitialAd lastShown;

    private FullScreenContentCallback callback;

    /** Test hook: makes the following loads succeed (true) or end with NO_FILL (false). */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        final boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        lastShown = this;
    }

    /** Test hook: the ad shown last (null if none was shown since the previous call). */
    public static InterstitialAd takeLastShown() {
        InterstitialAd ad = lastShown;
        lastShown = null;
        return ad;
    }

    /** Test hook: the user closes the shown ad. */
    public void dismissForTest() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
