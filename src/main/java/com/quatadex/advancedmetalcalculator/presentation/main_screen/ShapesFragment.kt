/*
 * Shows a two-column grid of shapes and sends each tap either to the parameters screen or, for
 * locked shapes, to an offer through the ecosystem repository. onViewCreated first observes the
 * shape list, then obtains the repository and observes purchase status, then wires the toolbar and
 * no-ads button. The purchase observer reaches the adapter only through safe calls, because the
 * adapter is created only once the list emits. The binding and the repository are released in
 * onDestroyView and rebuilt on the next view creation.
 */
package com.quatadex.advancedmetalcalculator.presentation.main_screen

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SHAPE_KEY
import com.quatadex.advancedmetalcalculator.databinding.FragmentShapesBinding
import com.quatadex.advancedmetalcalculator.presentation.AdvancedMetalCalculatorActivity
import com.quatadex.advancedmetalcalculator.presentation.main_screen.shapes_list.ShapesAdapter
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory

class ShapesFragment : Fragment() {

    /**
     * Throws after onDestroyView and before the next onCreateView, because _binding is null in
     * that window.
     */
    private val binding: FragmentShapesBinding
        get() = _binding!!
    private var _binding: FragmentShapesBinding? = null

    private val viewModel by viewModels<ShapesViewModel> {
        ShapesViewModelFactory(resources)
    }

    private var ecosystem: EcosystemRepository? = null
    private var shapesAdapter: ShapesAdapter? = null

    /**
     * Locked taps only record an offer place and log an event. Unlocked taps pass the shape type
     * string under BUNDLE_SHAPE_KEY to the parameters screen.
     */
    private val shapeClickListener: (Boolean, String) -> Unit = { isLocked, shapeType ->
        if (isLocked) {
            ecosystem?.setOfferPlace("locked shape")
            logEvent("locked_shape")
        } else {
            val bundle = Bundle().apply {
                putString(BUNDLE_SHAPE_KEY, shapeType)
            }
            findNavController().navigate(R.id.action_shapesFragment_to_parametersFragment, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShapesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list observer must run before initEcosystem so the purchase observer has an adapter
        // to update once the list has emitted.
        initObserve()
        initEcosystem()
        initListeners()

        (activity as AdvancedMetalCalculatorActivity).clearSelectedMetal()
        (activity as AdvancedMetalCalculatorActivity).clearSelectedAlloy()

        // Runs on each view creation, so every return to this screen sets the offer place and logs
        // a visit again.
        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the view hierarchy from outliving the view. Any later
        // use of binding throws.
        _binding = null
        ecosystem = null
    }

    private fun initListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigate(R.id.action_shapesFragment_to_settingsFragment)
        }

        buttonNoAds.setOnClickListener {
            ecosystem?.setOfferPlace("no ads")
            logEvent("no_ads")
        }
    }

    private fun initObserve() {
        // Bound to viewLifecycleOwner, so it stops with the view. Each emission replaces the
        // adapter and always starts it with purchase status false.
        viewModel.shapesList.observe(viewLifecycleOwner) {
            // Each item takes half of the screen width
            val widthColumn = Resources.getSystem().displayMetrics.widthPixels / 2
            shapesAdapter = ShapesAdapter(it, widthColumn, shapeClickListener, false)
            binding.recyclerShapesList.adapter = shapesAdapter
        }
    }

    private fun initEcosystem() {
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        ecosystem?.isPurchaseStatus?.observe(viewLifecycleOwner) {
            // The button shows only while not purchased. notifyDataSetChanged rebinds every item
            // so the locked states refresh.
            binding.buttonNoAds.visibility = if (it.not()) View.VISIBLE else View.GONE
            shapesAdapter?.changePurchaseStatus(it)
            shapesAdapter?.notifyDataSetChanged()
        }
    }
}
