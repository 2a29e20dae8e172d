/*
 * Checks the ecosystem side of the app under Robolectric. A registered purchase listener must hear
 * each stored purchase flag in the order it was written, and the factory must keep handing out one
 * repository. isInternetAvailable must follow the shadowed connectivity state.
 */
package com.quatadex.advancedmetalcalculator

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.quatadex.ecosystem.data.PurchasedCallback
import com.quatadex.ecosystem.di.EcosystemDependencyFactory
import com.quatadex.ecosystem.utils.isInternetAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EcosystemTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun registeredCallbackHearsTheStoredPurchaseFlag() {
        // launchApp clears the factory's cached instance first, so this repository is a fresh one.
        val ecosystem = launchApp().ecosystem
        val heard = mutableListOf<Boolean>()
        ecosystem.registerPurchaseListener(object : PurchasedCallback {
            override fun isPurchase(isPurchased: Boolean) {
                heard.add(isPurchased)
            }
        })
        ecosystem.setSubscriptionPurchased(true)
        // Idling lets anything the write queued on the main looper run before the next write.
        idle()
        ecosystem.setSubscriptionPurchased(false)
        idle()
        assertEquals(listOf(true, false), heard)
        // This checks identity with ===, not equality: the factory must return the very repository
        // the launch created.
        assertTrue(EcosystemDependencyFactory.provideEcosystemRepository(context) === ecosystem)
    }

    @Test
    fun internetIsAvailableOnlyWithAConnectedNetwork() {
        goOnline(context)
        assertTrue(isInternetAvailable(context))
        // With the active NetworkInfo cleared, the check is expected to report no internet.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(isInternetAvailable(context))
    }
}
