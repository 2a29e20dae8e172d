/*
 * Shows the calculator's single layout with the action bar hidden and holds an activity-scoped
 * SharedViewModel. On creation it sets up the purchase manager, then starts a repeated 1000 ms
 * timer through delay. While the device is online, each tick re-initialises purchases until the
 * repository reports them loaded, and then the timer cancels itself. The two clear methods let
 * hosted screens reset the metal or alloy selection through the view model.
 */
package com.quatadex.advancedmetalcalculator.presentation

import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.utils.delay
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.di.EcosystemDependencyFactory
import com.quatadex.ecosystem.utils.isInternetAvailable

import kotlinx.coroutines.Job

class AdvancedMetalCalculatorActivity : AppCompatActivity() {

    private val viewModel: SharedViewModel by viewModels()
    private var ecosystem: EcosystemRepository? = null

    // keeps requesting the in-app purchase state until it has been loaded
    private var productRequestTimer: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advanced_metal_calculator)
        supportActionBar?.hide()
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(applicationContext)
        ecosystem?.initPurchaseManager(this)
        // The timer runs in lifecycleScope, so it ends with the activity even if purchases never
        // load.
        productRequestTimer = delay(
            coroutineScope = lifecycleScope,
            durationInMillis = 1000L,
            onRepeat = true
        ) {
            Log.i("ECOSYSTEM_PURCHASE", "Job - run")
            if (isInternetAvailable(applicationContext)) {
                Log.i("ECOSYSTEM_PURCHASE", "Internet - on")
                // isPurchaseLoad is compared with false and true explicitly because ecosystem is
                // nullable; a null repository matches neither branch, so the timer keeps ticking.
                if (ecosystem?.isPurchaseLoad == false) {
                    Log.i("ECOSYSTEM_PURCHASE", "reInit")
                    ecosystem?.reInitPurchaseManager(this)
                }
                if (ecosystem?.isPurchaseLoad == true) {
                    Log.i("ECOSYSTEM_PURCHASE", "Job - off")
                    // The job cancels itself from inside its own block, and the field is nulled so
                    // no stale handle remains.
                    productRequestTimer?.cancel()
                    productRequestTimer = null
                }
            } else Log.i("ECOSYSTEM_PURCHASE", "Internet - off")
        }
    }

    /**
     * Passes the application context so the view model can load the placeholder labels from string
     * resources.
     */
    fun clearSelectedMetal() {
        viewModel.clearSelectedMetal(applicationContext)
    }

    /**
     * Resets only the alloy, whereas clearSelectedMetal resets both selections.
     */
    fun clearSelectedAlloy() {
        viewModel.clearSelectedAlloy(applicationContext)
    }
}
