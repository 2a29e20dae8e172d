// Stand-in for the billing service (the maker's in-app purchase module). There is no store here:
// initialising loads at once and answers unpaid through the listener; nothing here can make the
// app purchased.
package com.quatadex.ecosystem.data.purchase

import android.app.Activity
import android.content.Intent

class PurchaseManagerImpl {

    interface OnSubscriptionListener {
        fun onSubscriptionNotPurchased()
        fun onSubscriptionPurchased()
        fun isTrialActive(trialActive: Boolean)
    }

    var isPurchaseLoading: Boolean? = null
    var valueOfferPlace: String = ""
    var valueOfferSource: String = ""

    private var onSubscriptionListener: OnSubscriptionListener? = null

    fun setOnPaymentListener(listener: OnSubscriptionListener) {
        onSubscriptionListener = listener
    }

    fun initPurchaseManager(activity: Activity) {
        isPurchaseLoading = true
        onSubscriptionListener?.onSubscriptionNotPurchased()
    }

    fun reInitPurchaseManager(activity: Activity) {
        initPurchaseManager(activity)
    }

    fun offerActivityResult(requestCode: Int, data: Intent?) {
    }

    fun getPrice(): Boolean = false
}
