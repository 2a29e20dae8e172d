/*
 * Keeps a subscription-purchased flag in SharedPreferences and lets one callback hear about
 * changes to it. Setter, getter and listener all use the same key, and the getter returns false
 * when the key is unset. Registering replaces any earlier listener from this instance, and
 * unregistering removes it.
 */
package com.quatadex.ecosystem.data

import android.content.SharedPreferences

class SharedPref(private val sharedPreferences: SharedPreferences) {
    fun setSubscriptionPurchased(purchased: Boolean) {
        sharedPreferences.edit().putBoolean(SharedPrefKeys.KEY_SUBSCRIPTION_PURCHASED, purchased).apply()
    }

    fun getSubscriptionPurchased(): Boolean =
        sharedPreferences.getBoolean(SharedPrefKeys.KEY_SUBSCRIPTION_PURCHASED, false)

    /**
     * Held in a field so the same instance can be unregistered later; SharedPreferences keeps
     * listeners only weakly, so this reference also keeps it alive.
     */
    private var sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? =
        null

    object SharedPrefKeys {
        const val KEY_SUBSCRIPTION_PURCHASED = "KEY_SUBSCRIPTION_PURCHASED"
    }

    fun registerPurchaseListener(callback: PurchasedCallback) {
        // Removing the previous listener first means that calling again replaces the callback
        // instead of adding a second one.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        sharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
                if (s == SharedPrefKeys.KEY_SUBSCRIPTION_PURCHASED) {
                    val isPurchased = sharedPreferences.getBoolean(
                        SharedPrefKeys.KEY_SUBSCRIPTION_PURCHASED, false
                    )
                    callback.isPurchase(isPurchased)
                }
            }

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    fun unregisterPurchaseListener() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }
}
