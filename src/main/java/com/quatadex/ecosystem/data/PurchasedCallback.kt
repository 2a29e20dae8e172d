package com.quatadex.ecosystem.data

/**
 * Hears the stored purchase flag each time SharedPref writes it.
 */
interface PurchasedCallback {
    fun isPurchase(isPurchased: Boolean)
}
