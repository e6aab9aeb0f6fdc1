package app.ads

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Small native ad: the ad's headline, body and call to action in one row.
 */
open class NativeAdViewS(context: Context) : LinearLayout(context) {

    val headlineView = TextView(context)
    val bodyView = TextView(context)
    val callToActionView = Button(context)

    /**
     * The addView order sets the row order: headline, body, then call to action.
     */
    init {
        addView(headlineView)
        addView(bodyView)
        addView(callToActionView)
    }

    /** Shows the ad's texts and clears the container of an earlier ad view. */
    fun map(ad: NativeAd, container: FrameLayout) {
        headlineView.text = ad.headline
        bodyView.text = ad.body
        callToActionView.text = ad.callToAction
        // Leaves the container empty; addView(container) puts this view in afterwards.
        container.removeAllViews()
    }

    /** Puts this ad view into the container. */
    fun addView(container: FrameLayout) {
        // A view that already has a parent cannot be added again, so map, which empties the
        // container, must run first when this view is reused.
        container.addView(this)
    }
}
