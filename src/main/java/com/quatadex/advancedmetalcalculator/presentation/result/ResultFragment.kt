/*
 * Shows the outcome of one calculation. The finished parameter map arrives from the
 * activity-scoped SharedViewModel, goes to a fragment-scoped ResultViewModel for calculation, and
 * is echoed into the layout. The ResultViewModel's shape, length-or-weight mode and result
 * LiveData then decide which parameter rows are hidden and which totals appear. An ecosystem
 * repository is fetched for each view; it drives the no-ads button from purchase status and takes
 * offer-place updates next to the logged events. Binding and repository are cleared in
 * onDestroyView, so both are usable only between onCreateView and onDestroyView.
 */
package com.quatadex.advancedmetalcalculator.presentation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.AMOUNT
import com.quatadex.advancedmetalcalculator.constants.CIRCLE
import com.quatadex.advancedmetalcalculator.constants.HEXAGON
import com.quatadex.advancedmetalcalculator.constants.LENGTH
import com.quatadex.advancedmetalcalculator.constants.LIST
import com.quatadex.advancedmetalcalculator.constants.METAL
import com.quatadex.advancedmetalcalculator.constants.PIPE
import com.quatadex.advancedmetalcalculator.constants.PRICE
import com.quatadex.advancedmetalcalculator.constants.RECTANGLE
import com.quatadex.advancedmetalcalculator.constants.SECTION_A
import com.quatadex.advancedmetalcalculator.constants.SECTION_B
import com.quatadex.advancedmetalcalculator.constants.SECTION_C
import com.quatadex.advancedmetalcalculator.constants.SQUARE
import com.quatadex.advancedmetalcalculator.constants.SQUARE_TUBE
import com.quatadex.advancedmetalcalculator.constants.WEIGHT
import com.quatadex.advancedmetalcalculator.databinding.FragmentResultBinding
import com.quatadex.advancedmetalcalculator.presentation.SharedViewModel
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory

class ResultFragment : Fragment() {

    private var _binding: FragmentResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private val viewModel: ResultViewModel by viewModels { ResultViewModelFactory() }
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private var ecosystem: EcosystemRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEcosystem()
        initViewModel()
        initListener()

        // Must come after initEcosystem. Run earlier, ecosystem would still be null and the safe
        // call would skip the offer place.
        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        ecosystem = null
    }

    private fun initViewModel() {
        // Circle, square and hexagon keep only row A. List, pipe and rectangle keep A and B, and
        // square tube keeps A and C. Any other value leaves every row visible. Rows are only ever
        // hidden here, never shown again.
        viewModel.shape.observe(viewLifecycleOwner) {
            when (it) {
                CIRCLE -> oneSection()
                SQUARE -> oneSection()
                LIST -> twoSectionAB()
                PIPE -> twoSectionAB()
                HEXAGON -> oneSection()
                RECTANGLE -> twoSectionAB()
                SQUARE_TUBE -> twoSectionAC()
            }
        }

        // A null value changes nothing. True titles the total as length and hides the weight row;
        // false titles it as weight and hides the length row.
        viewModel.isLengthActive.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.totalLengthWeightTitle.text = requireContext().getText(R.string.total_length)
                binding.parameterWeight.visibility = View.GONE
            } else if (it == false) {
                binding.totalLengthWeightTitle.text = requireContext().getText(R.string.total_weight)
                binding.parameterLength.visibility = View.GONE
            }
        }

        // Element 0 holds the total length or weight and element 1 holds the total price. A null
        // result sets both texts to null, which leaves them empty.
        viewModel.result.observe(viewLifecycleOwner) {
            binding.totalLengthWeightValue.text = it?.get(0)
            binding.totalPriceValue.text = it?.get(1)
        }

        sharedViewModel.readyParameters.observe(viewLifecycleOwner) { parameters ->
            if (parameters != null) {
                // toMutableMap hands the view model its own copy, so nothing it changes reaches
                // the shared map.
                viewModel.calculate(parameters.toMutableMap<String, String?>())
                setData(parameters)
            }
        }
    }

    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonOk.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Only records the offer place and logs the event; the button does nothing else here.
        binding.buttonNoAds.setOnClickListener {
            ecosystem?.setOfferPlace("no ads")
            logEvent("no_ads")
        }
    }

    /**
     * A key missing from the map sets its text to null, leaving that row's value blank.
     */
    private fun setData(data: Map<String, String>) {
        binding.parameterMetalName.text = data[METAL]
        binding.parameterAlloyName.text = data[ALLOY]
        binding.parameterAValue.text = data[SECTION_A]
        binding.parameterBValue.text = data[SECTION_B]
        binding.parameterCValue.text = data[SECTION_C]
        binding.parameterAmountValue.text = data[AMOUNT]
        binding.parameterPriceValue.text = data[PRICE]
        binding.parameterLengthValue.text = data[LENGTH]
        binding.parameterWeightValue.text = data[WEIGHT]
    }

    private fun oneSection() {
        binding.parameterB.visibility = View.GONE
        binding.parameterC.visibility = View.GONE
    }

    private fun twoSectionAB() {
        binding.parameterC.visibility = View.GONE
    }

    private fun twoSectionAC() {
        binding.parameterB.visibility = View.GONE
    }

    private fun initEcosystem() {
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        // Observed with the view lifecycle, so the button hides once a purchase is reported and
        // the observer stops when the view is destroyed.
        ecosystem?.isPurchaseStatus?.observe(viewLifecycleOwner) { isPurchased ->
            binding.buttonNoAds.visibility = if (isPurchased) View.GONE else View.VISIBLE
        }
    }
}
