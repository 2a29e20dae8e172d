/*
 * Runs the settings screen, which has a back button, a toggle between MEASURE_IN and MEASURE_MM, a
 * remove-ads button and a privacy-policy link. onViewCreated first gets the ecosystem repository,
 * then sets the click listeners that call the view model, then observes the view model's measure
 * to restyle the two unit labels. The binding and the repository exist only between onCreateView
 * and onDestroyView. For that reason, every observer is tied to viewLifecycleOwner.
 */
package com.quatadex.advancedmetalcalculator.presentation.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE_IN
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE_MM
import com.quatadex.advancedmetalcalculator.databinding.FragmentSettingsBinding
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var ecosystem: EcosystemRepository? = null
    /**
     * Created lazily on first access. The factory needs requireContext(), so the fragment must be
     * attached by then.
     */
    private val viewModel: SettingsViewModel by viewModels {
        SettingsViewModelFactory(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEcosystem()
        initListeners()
        initObserveViewModel()
        // Runs after initEcosystem, because before that call ecosystem is null and this safe call
        // would do nothing.
        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the measure value survives when the view is
        // recreated.
        _binding = null
        ecosystem = null
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The labels change colour through the measure observer, not in this listener.
        binding.buttonMeasure.setOnClickListener { viewModel.changeMeasure() }
        binding.buttonRemoveAds.setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_removeAdsDialog)
        }
        binding.buttonPrivacyPolicy.setOnClickListener {
            // No activity starts if the repository is absent, or if its URL is null or empty.
            ecosystem?.privacyUrl?.let { url ->
                if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    private fun initObserveViewModel() {
        // Tied to viewLifecycleOwner so the callback stops before onDestroyView clears the
        // binding.
        viewModel.measure.observe(viewLifecycleOwner) { measure ->
            if (measure == MEASURE_IN) {
                binding.measureIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.measure_on))
                binding.measureIn.setBackgroundResource(R.drawable.bg_measure_in_on)
                binding.measureMm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.measureMm.setBackgroundResource(0)
            } else if (measure == MEASURE_MM) {
                binding.measureMm.setTextColor(ContextCompat.getColor(requireContext(), R.color.measure_on))
                binding.measureMm.setBackgroundResource(R.drawable.bg_measure_mm_on)
                binding.measureIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.measureIn.setBackgroundResource(0)
            }
        }
    }

    private fun initEcosystem() {
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        ecosystem?.let {
            // Hide the remove-ads button once a purchase is active
            it.isPurchaseStatus?.observe(viewLifecycleOwner) { status ->
                binding.buttonRemoveAds.visibility = if (!status) View.VISIBLE else View.GONE
            }
        }
    }
}
