/*
 * Loads and shows Google Mobile Ads banner, interstitial and native ads for one Context. Building
 * the manager starts an interstitial load. The loaded ad is kept in interstitialAd until
 * showInterstitialAd uses it, and every dismissal or failed show starts a new load. Interstitial
 * shows are throttled per preference key, with the last show time stored in the shared preferences
 * from AppPreferences. Banners get an anchored adaptive size computed here, and native ads are
 * mapped into one of two custom views once the AdLoader delivers them.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import app.preferences.AppPreferences

import com.dalratra.touchscreentest.R

import java.util.Date

@SuppressLint("VisibleForTests")
class AdManager(private val context: Context, private val preferences: AppPreferences) {

    /**
     * Chooses the view loadNativeAd builds: Small maps into NativeAdViewS, Large into
     * NativeAdViewL.
     */
    enum class AdSize {
        Small, Large
    }

    /**
     * Starts the first interstitial load at construction, so an ad may already be loaded when
     * showInterstitialAd is first called.
     */
    init {
        loadInterstitialAd()
    }

    /**
     * Holds the last successfully loaded interstitial and is set to null when a load fails;
     * showInterstitialAd shows it if present, otherwise it reloads.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Does nothing unless a network is connected or connecting, so with no network the adView
     * keeps its previous size and content.
     */
    fun loadBanner(adView: BaseAdView) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true) {
            val adRequest = AdRequest.Builder().build()
            val displayMetrics = context.resources.displayMetrics
            // Converts the screen width from pixels to dp, which is the unit the AdSize
            // constructor takes.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            // Anchored adaptive banner size for the current orientation
            val resources: Resources? = (context.applicationContext ?: context).resources
            val screenMetrics = resources?.displayMetrics
            // Screen height in dp, or -1 as a marker when resources, metrics or configuration are
            // missing, which leads to AdSize.INVALID below.
            val screenHeight = if (resources != null && screenMetrics != null && resources.configuration != null) {
                Math.round(screenMetrics.heightPixels / screenMetrics.density)
            } else {
                -1
            }
            val adaptiveSize = if (screenHeight == -1) {
                com.google.android.gms.ads.AdSize.INVALID
            } else {
                // The banner may use at most 15% of the screen height, capped at 90dp; e.g. a
                // 640dp-tall screen gives min(90, 96) = 90.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                // Height tiers scale from the standard 728x90, 468x60 and 320x50 shapes; e.g. a
                // 360dp width falls to the last branch: round(360 / 320 * 50) = 56.
                val height = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // Clamps the height to maxHeight, but never below 50; on a 300dp-tall screen
                // maxHeight is 45, yet the height still comes out as 50.
                com.google.android.gms.ads.AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50))
            }
            adaptiveSize.anchoredAdaptive = true
            adView.setAdSize(adaptiveSize)
            adView.setAdListener(AdaptiveBannerListener())
            adView.loadAd(adRequest)
        }
    }

    fun loadInterstitialAd() {
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "loadInterstitialAd -> onAdFailedToLoad: $adError")
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "loadInterstitialAd -> onAdLoaded")
                    this@AdManager.interstitialAd = interstitialAd
                }
            }
        )
    }

    /**
     * Every branch ends in onDismiss, either at once or from the full-screen callback, so callers
     * can always continue their flow from there.
     */
    fun showInterstitialAd(
        activity: FragmentActivity,
        prefKey: String,
        durationMs: Int,
        onDismiss: () -> Unit
    ) {
        if (interstitialAd != null) {
            val now = Date().time
            val sharedPreferences = preferences.sharedPreferences
            // First run: treat the ad as shown exactly one interval ago
            if (!sharedPreferences.contains(prefKey)) {
                sharedPreferences.edit().putLong(prefKey, now - durationMs).apply()
            }
            // After the first-run write above, the key is always present, so the -1 default is
            // never read.
            val lastInterstitialShowTime = sharedPreferences.getLong(prefKey, -1L)
            val diff = now - lastInterstitialShowTime

            // With durationMs = 60000, the first call stores now - 60000, giving diff = 60000, so
            // the ad shows at once; later calls within 60 s skip to onDismiss.
            if (diff >= durationMs) {
                // The show time is saved before show() runs, so a failed show still starts a new
                // interval.
                sharedPreferences.edit().putLong(prefKey, now).apply()
                interstitialAd?.show(activity)
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onDismiss()
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onDismiss()
                        loadInterstitialAd()
                    }
                })
            } else {
                onDismiss()
            }
        } else {
            // No ad is loaded yet, so the caller proceeds right away and a load is started for the
            // next attempt.
            onDismiss()
            loadInterstitialAd()
        }

    }

    @SuppressLint("InflateParams")
    fun loadNativeAd(adSize: AdSize, container: FrameLayout, init: (NativeAd) -> Unit) {
        val builder = AdLoader.Builder(context, context.getString(R.string.native_advanced_id))
        // Each builder step has its own try, so a RemoteException in one step is only logged and
        // the AdLoader is still built and loaded.
        try {
            builder.forNativeAd(NativeAd.OnNativeAdLoadedListener {
                // The callback runs init first, then makes the container visible and sets the new
                // ad view's tag to the view itself.
                init(it)
                when (adSize) {
                    AdSize.Small -> {
                        container.visibility = View.VISIBLE
                        NativeAdViewS(context).apply {
                            map(it, container)
                            addView(container)
                            tag = this
                        }
                    }
                    AdSize.Large -> {
                        container.visibility = View.VISIBLE
                        NativeAdViewL(context).apply {
                            map(it, container)
                            addView(container)
                            tag = this
                        }
                    }
                }

            })
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to add google native ad listener", e)
        }
        try {
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to specify native ad options", e)
        }
        val adListener = NativeAdListener()
        try {
            builder.withAdListener(adListener)
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to set AdListener.", e)
        }
        // Returns at once; the listener above runs later, only when a native ad loads, and
        // failures reach only NativeAdListener's log.
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Only logs load failures; no retry is scheduled.
     */
    class NativeAdListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e("loadNativeAd", "onAdFailedToLoad: $adError")
        }
    }


    /**
     * Logs banner load results only; the banner view keeps whatever it showed before.
     */
    class AdaptiveBannerListener : AdListener() {
        override fun onAdLoaded() {
            Log.d("loadAdaptiveBannerAd", "onAdLoaded")
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e("loadAdaptiveBannerAd", "onAdFailedToLoad: $adError")
        }
    }

    companion object {
        private const val TAG = "AdManager"
    }
}
