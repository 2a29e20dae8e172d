// Stand-in for the ad service (the maker's ad manager). No ad network: it shows no offer, so no
// AdsCallback fires and the splash leaves by its own timer. It keeps the callback it is handed, as
// a real ad manager would to report its offers.
package com.quatadex.ecosystem.data.sad

import android.content.Context
import android.util.Log

class SADManagerImpl {

    interface AdsCallback {
        fun offerOpen(type: String)
        fun offerClose(type: String)
    }

    var adsCallback: AdsCallback? = null
        private set

    fun setAdsCallback(adsCallback: AdsCallback) {
        this.adsCallback = adsCallback
    }

    fun enableAds() {
        Log.i(TAG, "ads enabled")
    }

    fun disableAds() {
        Log.i(TAG, "ads disabled")
    }

    fun toggleTrial(isTrial: Boolean, context: Context) {
        Log.i(TAG, "trial $isTrial")
    }

    fun postEvent(event: String) {
        Log.i(TAG, "event $event")
    }

    private companion object {
        const val TAG = "SADManager"
    }
}
