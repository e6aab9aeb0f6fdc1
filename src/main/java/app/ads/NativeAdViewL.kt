package app.ads

import android.content.Context

/**
 * Large native ad: the small ad's headline, body and call to action stacked, the headline larger.
 */
class NativeAdViewL(context: Context) : NativeAdViewS(context) {

    /**
     * Runs after NativeAdViewS's init, so the three views already exist and are stacked here.
     */
    init {
        orientation = VERTICAL
        headlineView.textSize = 20f
    }
}
