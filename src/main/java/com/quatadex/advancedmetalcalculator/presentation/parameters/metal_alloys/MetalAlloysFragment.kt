/*
 * Shows a list of metals or alloys, depending on the BUNDLE_METAL_ALLOY_KEY argument, and
 * highlights the current choice. A tap records the picked name in the activity-scoped
 * SharedViewModel and closes the screen after a short delay. In onViewCreated, the fragment
 * observes the list before asking MetalAlloysViewModel to load it with the type and the selected
 * metal and alloy passed in the arguments. Each list emission builds a new adapter. The selection
 * observers then mark the chosen item through that adapter. An ecosystem repository controls
 * whether the no-ads button is visible and records the offer place and events for this screen.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_METAL_ALLOY_KEY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SELECTED_ALLOY_KEY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SELECTED_METAL_KEY
import com.quatadex.advancedmetalcalculator.constants.METAL
import com.quatadex.advancedmetalcalculator.databinding.FragmentMetalAlloysBinding
import com.quatadex.advancedmetalcalculator.presentation.SharedViewModel
import com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys.list.MetalAlloysAdapter
import com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys.list.MetalAlloysHolder
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MetalAlloysFragment : Fragment() {

    private var _binding: FragmentMetalAlloysBinding? = null
    /**
     * Stays null until initEcosystem runs in onViewCreated, so the safe calls on it do nothing
     * before then.
     */
    private var ecosystem: EcosystemRepository? = null
    private val binding get() = _binding!!

    private val viewModel: MetalAlloysViewModel by viewModels {
        MetalAlloysViewModelFactory()
    }

    /**
     * Scoped to the activity, so the selection stored here outlives this fragment after it closes.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Holds the pending delayed close so a later tap can cancel it and start a new one.
     */
    private var closeJob: Job? = null

    /**
     * The shared view model receives the list type argument along with the tapped name. The
     * previous holder's background is cleared, but only if a holder is passed. The tapped view is
     * then highlighted.
     */
    private val itemOnClicked: (name: String, view: View, holder: MetalAlloysHolder?) -> Unit =
        { name, view, holder ->
            sharedViewModel.setSelectedItem(
                arguments?.getString(BUNDLE_METAL_ALLOY_KEY),
                name
            )
            holder?.itemView?.setBackgroundResource(0)
            view.setBackgroundResource(R.color.parameter_bg)
            closeJob?.cancel()
            closeJob = lifecycleScope.launch {
                // Short pause so the new highlight is visible before the screen closes. The job is
                // cancelled if the fragment is destroyed first, or by another tap, so the screen
                // closes once.
                delay(100)
                requireActivity().onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMetalAlloysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or unrecognised type leaves the toolbar title as it is.
        when (arguments?.getString(BUNDLE_METAL_ALLOY_KEY)) {
            ALLOY -> binding.toolbar.setTitle(R.string.alloy_title)
            METAL -> binding.toolbar.setTitle(R.string.metal_title)
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonNoAds.setOnClickListener {
            ecosystem?.setOfferPlace("no ads")
            logEvent("no_ads")
        }

        viewModel.metalAlloysList.observe(viewLifecycleOwner) {
            // Every emission replaces the adapter, and all of them share the same click handler.
            binding.recyclerMetalAlloys.adapter = MetalAlloysAdapter(it, itemOnClicked)
        }
        // Arguments are passed through as they are, nulls included.
        viewModel.loadMetalAlloysList(
            arguments?.getString(BUNDLE_METAL_ALLOY_KEY),
            arguments?.getString(BUNDLE_SELECTED_METAL_KEY),
            arguments?.getString(BUNDLE_SELECTED_ALLOY_KEY),
            requireContext()
        )
        viewModel.selectedMetal.observe(viewLifecycleOwner) {
            // Null selections are skipped. Metal and alloy selections both go through the same
            // adapter select call.
            it?.let { (binding.recyclerMetalAlloys.adapter as MetalAlloysAdapter).select(it) }
        }
        viewModel.selectedAlloy.observe(viewLifecycleOwner) {
            it?.let { (binding.recyclerMetalAlloys.adapter as MetalAlloysAdapter).select(it) }
        }
        // Must run before setOfferPlace below; otherwise ecosystem is still null and the offer
        // place is not set.
        initEcosystem()
        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initEcosystem() {
        // A repository is fetched again each time the view is created.
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        ecosystem?.isPurchaseStatus?.observe(viewLifecycleOwner) {
            // The button is hidden when the purchase status is true and shown when it is false.
            binding.buttonNoAds.isVisible = !it
        }
    }
}
