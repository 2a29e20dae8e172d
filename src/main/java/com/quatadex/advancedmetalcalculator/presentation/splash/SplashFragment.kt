/*
 * Shows the splash layout and then moves to the shapes screen, either after a five-second timer
 * started in onStart or when a start offer shown over the splash is closed. onViewCreated installs
 * a temporary ads callback on the repository. Opening a start offer cancels the timer, and closing
 * any offer restores the repository's default callback. The timer job and the repository reference
 * are dropped in onDestroyView.
 */
package com.quatadex.advancedmetalcalculator.presentation.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.utils.delay
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.data.sad.SADManagerImpl
import com.quatadex.ecosystem.di.EcosystemDependencyFactory
import kotlinx.coroutines.Job

class SplashFragment : Fragment() {

    private var splashFragmentTimer: Job? = null
    private var ecosystem: EcosystemRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        // Replaces the repository's default ads callback while the splash is shown. An opening
        // start offer cancels the fallback timer so the splash does not navigate away underneath
        // it; other offers leave the timer running, as only the start offer's close moves on.
        ecosystem?.setAdsCallback(object : SADManagerImpl.AdsCallback {
            override fun offerOpen(type: String) {
                // The source is logged as start_offer whatever type was actually opened.
                logEvent("Offer.Show", "source", "start_offer")
                if (type == "start_offer") splashFragmentTimer?.cancel()
            }

            override fun offerClose(type: String) {
                logEvent("Offer.Close", "source", "start_offer")
                // Restores the repository's default callback, so later offers are logged with
                // their own source and place instead of being handled here.
                ecosystem?.setAdsCallback()

                when (type) {
                    "start_offer" -> {
                        findNavController().navigate(R.id.action_splashFragment_to_shapesFragment)
                    }


                }
            }


        })

    }

    override fun onStart() {
        super.onStart()

        // Runs once after 5000 ms on the main dispatcher within lifecycleScope, so it is cancelled
        // when the fragment's lifecycle is destroyed.
        splashFragmentTimer = delay(lifecycleScope, 5000, onRepeat = false) {
            splashFragmentTimer?.cancel()
            findNavController().navigate(R.id.action_splashFragment_to_shapesFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        splashFragmentTimer = null
        ecosystem = null
    }
}
