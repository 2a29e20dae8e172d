/*
 * Ties subscription state, ad display and offer analytics together. On construction it registers a
 * purchase listener whose callbacks persist the purchase flag, update isPurchaseStatus and switch
 * ads off or on; the listener also forwards trial status to the ad manager and to isTrialActive.
 * Construction also installs a default ads callback that logs offer show and close with source and
 * place. Screens may swap in their own ads callback and restore the default through the
 * no-argument setAdsCallback. The offer place is written by setOfferPlace and read whenever offers
 * are logged.
 */
package com.quatadex.ecosystem.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quatadex.ecosystem.data.gdpr.GDPRManager
import com.quatadex.ecosystem.data.purchase.PurchaseManagerImpl
import com.quatadex.ecosystem.data.sad.SADManagerImpl
import com.eco.launchscreen.LaunchScreenManager
import com.eco.launchscreen.ui.CustomLayout
import com.eco.sadmanager.SadManager
import com.eco.sadmanager.support.SAdManagerStatus
import com.musictopia.shared_hms_iap.R

class EcosystemRepository(
    private val sharedPref: SharedPref,
    private val purchaseManagerImpl: PurchaseManagerImpl,
    private val sAdManagerHelper: SADManagerImpl,
    private val gdprManager: GDPRManager,
    private val context: Context,
) {

        private val _isTrialActive: MutableLiveData<Boolean> = MutableLiveData(false)

    val isTrialActive: LiveData<Boolean> = _isTrialActive

    /**
     * Lazily seeded from the stored purchase flag. The listener callbacks cast it back to
     * MutableLiveData to set it, which forces the lazy value on the first callback.
     */
    val isPurchaseStatus: LiveData<Boolean> by lazy {
        MutableLiveData(sharedPref.getSubscriptionPurchased())
    }

    val purmanager: PurchaseManagerImpl = purchaseManagerImpl

    val isPurchaseLoad: Boolean? get() = purmanager.isPurchaseLoading
    fun setOfferPlace(value: String) {
        purmanager.valueOfferPlace = value
    }

    val privacyUrl: String get() = gdprManager.getPrivacyUrl()

    val tosUrl: String get() = gdprManager.getTosUrl()

    init {
        setOnPaymentListener()
        setAdsCallback()
    }

    fun initPurchaseManager(activity: Activity) {
        purmanager.initPurchaseManager(activity)
    }

    private fun setOnPaymentListener() {

        purchaseManagerImpl.setOnPaymentListener(object :
            PurchaseManagerImpl.OnSubscriptionListener{
            override fun onSubscriptionNotPurchased() {
                // The status is set through value, so this callback must arrive on the main
                // thread, unlike isTrialActive, which uses postValue.
                setSubscriptionPurchased(false)
                (isPurchaseStatus as MutableLiveData<Boolean>).value = false
                enableAds()
            }

            override fun onSubscriptionPurchased() {
                setSubscriptionPurchased(true)
                (isPurchaseStatus as MutableLiveData<Boolean>).value = true
                disableAds()
            }

            override fun isTrialActive(trialActive: Boolean) {
                toggleTrial(trialActive)
                // postValue may be called from any thread; observers see the new value once it is
                // dispatched on the main thread.
                _isTrialActive.postValue(trialActive)
            }
        })
    }

    private fun offerActivityResult(requestCode: Int, data: Intent?) {
        purmanager.offerActivityResult(requestCode,data)
    }

    fun logEventByName(event: String) {
        sAdManagerHelper.postEvent(event)
    }

    private fun disableAds(){
        sAdManagerHelper.disableAds()
    }
    private fun enableAds(){
        sAdManagerHelper.enableAds()
    }

    fun toggleTrial(isTrial: Boolean){
        sAdManagerHelper.toggleTrial(isTrial, context)
    }

    fun setAdsCallback(adsCallback: SADManagerImpl.AdsCallback) {
        sAdManagerHelper.setAdsCallback(adsCallback)
    }

    fun setAdsCallback()  {
        sAdManagerHelper.setAdsCallback(object : SADManagerImpl.AdsCallback {
            override fun offerOpen(type: String) {
                // The place comes from the last setOfferPlace call, e.g. "remove ads" after the
                // pop-up button, and the opened type is kept as the purchase manager's offer
                // source.
                logEvent("Offer.Show", valueSource = type, valuePlace = purmanager.valueOfferPlace)
                purchaseManagerImpl.valueOfferSource = type
            }

            override fun offerClose(type: String) {
                logEvent("Offer.Close", valueSource = type, valuePlace = purmanager.valueOfferPlace)
                purchaseManagerImpl.valueOfferSource = type

            }


        })
    }

    fun setSubscriptionPurchased(subscriptionPurchased: Boolean) {

        if (subscriptionPurchased)
            SadManager.setAdStatus(SAdManagerStatus.Nothing)
        else
            SadManager.setAdStatus(SAdManagerStatus.AllElemets)

        sharedPref.setSubscriptionPurchased(subscriptionPurchased)
    }

    fun isSubscriptionPurchased(): Boolean {
        return sharedPref.getSubscriptionPurchased()
    }

    // Registration of PurchaseListener
    fun registerPurchaseListener(subscriptionPurchased: PurchasedCallback) {
        sharedPref.registerPurchaseListener(subscriptionPurchased)
    }

    fun unregisterPurchaseListener() {
        sharedPref.unregisterPurchaseListener()
    }

    fun reInitPurchaseManager(activity: Activity) {
        // Clears the loading flag before reinitialising, so isPurchaseLoad reads null at least
        // until the purchase manager sets it.
        purmanager.isPurchaseLoading = null
        purmanager.reInitPurchaseManager(activity)
    }

    fun getPrice(): Boolean {
        return purmanager.getPrice()
    }

    fun callLaunchScreen(context: Context) {
        // Exceptions from registering the custom launch layout are printed and swallowed, so
        // callers continue without it.
        try {
            LaunchScreenManager.setCustomFragment(
                object : CustomLayout(context, R.layout.layout_launch_screen, R.id.progressBar) {

                    override fun onMaxTimerArrived(time: Long) {
                        Log.d("ECOSYSTEM", "onMaxTimerArrived")
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only switches ads off; no purchase state is stored or published.
     */
    fun testBuy() {
        disableAds()
    }
}
