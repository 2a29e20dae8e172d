/*
 * Collects the metal, alloy, section sizes, amount, price and length or weight for one shape and
 * sends them to ParametersViewModel for checking. onViewCreated first starts the purchase-status
 * observer, then the view model observers, then the click, focus and text listeners. Calculate
 * passes every field as raw text to checkParameters. The reply comes back on wrongData, which
 * marks and shakes the bad fields, or on readyData, which is handed to the activity-scoped
 * SharedViewModel before navigating to the result screen. Metal and alloy are picked on another
 * screen and come back through SharedViewModel. The weight field only becomes editable after a
 * purchased status arrives, and purchaseStatus then controls how weight errors are shown and
 * hidden.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.AMOUNT
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_METAL_ALLOY_KEY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SELECTED_ALLOY_KEY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SELECTED_METAL_KEY
import com.quatadex.advancedmetalcalculator.constants.BUNDLE_SHAPE_KEY
import com.quatadex.advancedmetalcalculator.constants.LENGTH
import com.quatadex.advancedmetalcalculator.constants.METAL
import com.quatadex.advancedmetalcalculator.constants.PRICE
import com.quatadex.advancedmetalcalculator.constants.SECTION_A
import com.quatadex.advancedmetalcalculator.constants.SECTION_B
import com.quatadex.advancedmetalcalculator.constants.SECTION_C
import com.quatadex.advancedmetalcalculator.constants.WEIGHT
import com.quatadex.advancedmetalcalculator.databinding.FragmentParametersBinding
import com.quatadex.advancedmetalcalculator.presentation.AdvancedMetalCalculatorActivity
import com.quatadex.advancedmetalcalculator.presentation.SharedViewModel
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory

class ParametersFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so binding throws a NullPointerException if
     * used outside the view's lifetime.
     */
    private var _binding: FragmentParametersBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so other fragments that use activityViewModels in the same
     * activity see this same instance.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val viewModel: ParametersViewModel by viewModels()
    /**
     * Created anew in each onViewCreated and dropped in onDestroyView. Every call uses a safe
     * call, so nothing happens while it is null.
     */
    private var ecosystem: EcosystemRepository? = null
    /**
     * Becomes true only when the purchase observer delivers true, and nothing here sets it back to
     * false. It decides whether weight errors are shown or hidden.
     */
    private var purchaseStatus: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentParametersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers registered with viewLifecycleOwner are only called once that owner is started,
        // which is after this method returns. So the purchased weight listener from initEcosystem
        // runs after initListeners and replaces the locked one set there.
        initEcosystem()
        initParameters()
        initListeners()
        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding and the repository means the fragment holds no views after its
        // view is gone. Both are rebuilt in the next onViewCreated.
        _binding = null
        ecosystem = null
    }

    private fun initParameters() {
        // A missing argument gives null, which becomes the toolbar title and is also passed on to
        // setParametersShape.
        val shapeName = arguments?.getString(BUNDLE_SHAPE_KEY)
        binding.toolbar.title = shapeName

        viewModel.setParametersShape(shapeName, requireContext())

        // Each entry is compared with the label text of the B and C rows. An entry that matches a
        // label shows that row and its tap target, and all other entries are ignored. Rows are
        // never hidden here, so the names in the list must match the layout's label strings
        // exactly. For example, a list holding only the B label shows row B and leaves row C
        // hidden.
        viewModel.parametersShape.observe(viewLifecycleOwner) { shapeList ->
            for (e in shapeList) {
                if (e == binding.parameterBText.text.toString()) {
                    binding.parameterB.isVisible = true
                    binding.b.isVisible = true
                } else if (e == binding.parameterCText.text.toString()) {
                    binding.parameterC.isVisible = true
                    binding.c.isVisible = true
                }
            }
        }

        viewModel.imagesShape.observe(viewLifecycleOwner) { image ->
            binding.imageSection.setImageResource(image)
        }

        // A non-null list marks every field it names, shows one toast for the whole batch, and is
        // then handed back through clearWrongList. Null values are skipped.
        viewModel.wrongData.observe(viewLifecycleOwner) { wrongList ->
            if (wrongList != null) {
                for (e in wrongList) {
                    showInputError(e)
                }
                Toast.makeText(requireContext(), R.string.incorrect, Toast.LENGTH_SHORT).show()
                viewModel.clearWrongList()
            }
        }

        // The data is stored in SharedViewModel before navigating, so the result screen can read
        // it as soon as it opens. clearReadyData runs before navigate.
        viewModel.readyData.observe(viewLifecycleOwner) { readyData ->
            if (readyData != null) {
                sharedViewModel.setReadyParameters(readyData)

                viewModel.clearReadyData()

                findNavController().navigate(R.id.action_parametersFragment_to_resultFragment)
            }
        }

        // The host activity must be AdvancedMetalCalculatorActivity for this cast to succeed. It
        // also applies in clearAllParameters.
        viewModel.isClearAlloy.observe(viewLifecycleOwner) { isClear ->
            if (isClear) {
                (activity as AdvancedMetalCalculatorActivity).clearSelectedAlloy()
            }
        }

        // A metal equal to the placeholder string R.string.metal counts as nothing selected. It
        // neither updates the view model nor shows the alloy row, so the alloy row only appears
        // once a real metal has been chosen.
        sharedViewModel.selectedMetal.observe(viewLifecycleOwner) { metal ->
            if (metal != null) {
                if (metal != getString(R.string.metal)) {
                    viewModel.selectMetal(metal)
                    binding.parameterMetalName.text = metal
                    binding.parameterAlloy.isVisible = true
                }
            }
        }

        sharedViewModel.selectedAlloy.observe(viewLifecycleOwner) { alloy ->
            binding.parameterAlloyName.text = alloy
        }
    }

    private fun initListeners() {
        // The toolbar's back arrow behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Only records the offer place and logs an event. The button is hidden once the purchase
        // status is true.
        binding.buttonNoAds.setOnClickListener {
            ecosystem?.setOfferPlace("no ads")
            logEvent("no_ads")
        }

        // Clears the metal error and opens the selection screen in METAL mode, passing the name
        // currently shown. That name may still be the placeholder.
        binding.parameterMetal.setOnClickListener {
            binding.metalInputError.isVisible = false

            val bundle = Bundle().apply {
                putString(BUNDLE_METAL_ALLOY_KEY, METAL)
                putString(BUNDLE_SELECTED_METAL_KEY, binding.parameterMetalName.text.toString())
            }

            startMetalAlloyFragment(bundle)
        }

        // Passes both the shown metal and the shown alloy names, with the mode set to ALLOY.
        binding.parameterAlloy.setOnClickListener {
            binding.alloyInputError.isVisible = false

            val bundle = Bundle().apply {
                putString(BUNDLE_METAL_ALLOY_KEY, ALLOY)
                putString(BUNDLE_SELECTED_METAL_KEY, binding.parameterMetalName.text.toString())
                putString(BUNDLE_SELECTED_ALLOY_KEY, binding.parameterAlloyName.text.toString())
            }

            startMetalAlloyFragment(bundle)
        }

        binding.buttonClear.setOnClickListener {
            findNavController().navigate(R.id.action_parametersFragment_to_clearAllFragment)
        }

        // All values are sent as raw strings, so untouched fields arrive as the "enter"
        // placeholder text, and weight is read even while its field is hidden. Parsing and
        // validation happen in checkParameters, and the outcome arrives through the wrongData or
        // readyData observers.
        binding.buttonCalculate.setOnClickListener {
            val metal = binding.parameterMetalName.text.toString()
            val alloy = binding.parameterAlloyName.text.toString()
            val a = binding.parameterAValue.text.toString()
            val b = binding.parameterBValue.text.toString()
            val c = binding.parameterCValue.text.toString()
            val amount = binding.parameterAmountValue.text.toString()
            val price = binding.parameterPriceValue.text.toString()
            val length = binding.parameterLengthValue.text.toString()
            val weight = binding.parameterWeightValue.text.toString()

            viewModel.checkParameters(metal, alloy, a, b, c, amount, price, length, weight, requireContext())
        }

        // Tapping the row hides its error and focuses the input. The focus listener below then
        // removes the placeholder.
        binding.a.setOnClickListener {
            binding.aInputError.isVisible = false
            setFocus(binding.parameterAValue)
        }

        // Gaining focus hides the error. Losing focus with an empty field puts the placeholder
        // back through changeText.
        binding.parameterAValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterAValue, hasFocus)

            if (hasFocus) {
                binding.aInputError.isVisible = false
            }
        }

        // Copies each edit into parameterAValueText, the view that showInputError shakes. The B,
        // C, amount, price, length and weight watchers below do the same for their own rows.
        binding.parameterAValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterAValueText.text = s
            }
        })

        binding.b.setOnClickListener {
            binding.bInputError.isVisible = false

            setFocus(binding.parameterBValue)
        }

        binding.parameterBValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterBValue, hasFocus)

            if (hasFocus) {
                binding.bInputError.isVisible = false
            }
        }

        binding.parameterBValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterBValueText.text = s
            }
        })

        binding.c.setOnClickListener {
            binding.cInputError.isVisible = false

            setFocus(binding.parameterCValue)
        }

        binding.parameterCValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterCValue, hasFocus)

            if (hasFocus) {
                binding.cInputError.isVisible = false
            }
        }

        binding.parameterCValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterCValueText.text = s
            }
        })

        binding.amount.setOnClickListener {
            binding.amountInputError.isVisible = false

            setFocus(binding.parameterAmountValue)
        }

        binding.parameterAmountValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterAmountValue, hasFocus)

            if (hasFocus) {
                binding.amountInputError.isVisible = false
            }
        }

        binding.parameterAmountValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterAmountValueText.text = s
            }
        })

        binding.price.setOnClickListener {
            binding.priceInputError.isVisible = false

            setFocus(binding.parameterPriceValue)
        }

        binding.parameterPriceValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterPriceValue, hasFocus)

            if (hasFocus) {
                binding.priceInputError.isVisible = false
            }
        }

        binding.parameterPriceValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterPriceValueText.text = s
            }
        })

        // Tells the view model that length, not weight, is the active input. The weight error is
        // only touched once purchased, because before that it is never shown.
        binding.length.setOnClickListener {
            viewModel.isLengthActive(true)
            binding.lengthInputError.isVisible = false

            if (purchaseStatus) {
                binding.weightInputError.isVisible = false
            }

            setFocus(binding.parameterLengthValue)
        }

        // Like the other fields, but focusing length also makes it the active input, just as the
        // weight listener does the reverse.
        binding.parameterLengthValue.setOnFocusChangeListener { v, hasFocus ->
            changeText(binding.parameterLengthValue, hasFocus)

            if (hasFocus) {
                binding.lengthInputError.isVisible = false
                if (purchaseStatus) binding.weightInputError.isVisible = false

                viewModel.isLengthActive(true)
            }
        }

        binding.parameterLengthValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.parameterLengthValueText.text = s
            }
        })

        // The locked weight action only records the offer place and logs an event. initEcosystem
        // replaces it once purchased.
        binding.weight.setOnClickListener {
            ecosystem?.setOfferPlace("weight")
            logEvent("weight_lock")
        }
    }

    private fun startMetalAlloyFragment(metalAlloy: Bundle) {
        findNavController().navigate(R.id.action_parametersFragment_to_metalAlloysFragment, metalAlloy)
    }

    /**
     * Maps each field name from the view model to its error icon and shakes the matching view.
     * Names that match no branch are ignored, and WEIGHT is ignored until purchased.
     */
    private fun showInputError(param: String) {
        when(param) {
            METAL -> {
                binding.metalInputError.isVisible = true
                shakeCell(binding.parameterMetalName)
            }
            ALLOY -> {
                binding.alloyInputError.isVisible = true
                shakeCell(binding.parameterAlloyName)
            }
            SECTION_A -> {
                binding.aInputError.isVisible = true
                shakeCell(binding.parameterAValueText)
            }
            SECTION_B -> {
                binding.bInputError.isVisible = true
                shakeCell(binding.parameterBValueText)
            }
            SECTION_C -> {
                binding.cInputError.isVisible = true
                shakeCell(binding.parameterCValueText)
            }
            AMOUNT -> {
                binding.amountInputError.isVisible = true
                shakeCell(binding.parameterAmountValueText)
            }
            PRICE -> {
                binding.priceInputError.isVisible = true
                shakeCell(binding.parameterPriceValueText)
            }
            LENGTH -> {
                binding.lengthInputError.isVisible = true
                shakeCell(binding.parameterLengthValueText)
            }
            WEIGHT -> {
                if (purchaseStatus) {
                    binding.weightInputError.isVisible = true
                    shakeCell(binding.parameterWeightValueText)
                }
            }
        }
    }

    /**
     * Hides every error icon. Weight is left alone unless purchased, in the same way as
     * showInputError.
     */
    private fun hideInputError() {
        binding.metalInputError.isVisible = false
        binding.alloyInputError.isVisible = false
        binding.aInputError.isVisible = false
        binding.bInputError.isVisible = false
        binding.cInputError.isVisible = false
        binding.amountInputError.isVisible = false
        binding.priceInputError.isVisible = false
        binding.lengthInputError.isVisible = false
        if (purchaseStatus) binding.weightInputError.isVisible = false
    }

    /**
     * Loads the shake animation from resources on every call and starts it on the given view.
     */
    private fun shakeCell(text: TextView) {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        text.startAnimation(shake)
    }

    /**
     * Public reset. It clears the metal through the activity, shows the metal placeholder and
     * hides the alloy row. It then sets every input back to "enter", which also updates each
     * display view through the TextWatchers.
     */
    fun clearAllParameters() {
        hideInputError()

        (activity as AdvancedMetalCalculatorActivity).clearSelectedMetal()
        binding.parameterMetalName.text = requireContext().getText(R.string.metal)
        binding.parameterAlloy.isVisible = false

        // A field that has focus is also set to the placeholder, which stays until it loses and
        // regains focus.
        binding.parameterAValue.setText(requireContext().getText(R.string.enter))
        binding.parameterBValue.setText(requireContext().getText(R.string.enter))
        binding.parameterCValue.setText(requireContext().getText(R.string.enter))
        binding.parameterAmountValue.setText(requireContext().getText(R.string.enter))
        binding.parameterLengthValue.setText(requireContext().getText(R.string.enter))
        binding.parameterPriceValue.setText(requireContext().getText(R.string.enter))
        binding.parameterWeightValue.setText(requireContext().getText(R.string.enter))
    }

    /**
     * requestFocus fires the field's focus listener first, which clears the placeholder.
     * SHOW_IMPLICIT then asks for the soft keyboard without forcing it.
     */
    private fun setFocus(view: EditText) {
        view.requestFocus()

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Removes the "enter" placeholder on focus and restores it when the field is left empty.
    private fun changeText(view: EditText, focus: Boolean) {
        // The comparison uses the exact text. A field showing "enter" becomes "" on focus, and
        // leaving it at "" puts "enter" back. Leaving "12" keeps "12", and leaving " " keeps the
        // space because it is not empty.
        if (focus) {
            if (view.text.toString() == requireContext().getText(R.string.enter)) {
                view.setText("")
            }
        } else {
            if (view.text.toString() == "") {
                view.setText(requireContext().getText(R.string.enter))
            }
        }
    }

    private fun initEcosystem() {
        // A new repository is taken from the factory on each view creation, and its purchase
        // status is observed for the lifetime of that view.
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        // If isPurchaseStatus is null, no observer is registered and the weight field stays
        // locked.
        ecosystem?.isPurchaseStatus?.observe(viewLifecycleOwner) { isPurchased ->
            binding.buttonNoAds.isVisible = !isPurchased

            // A false value only shows the no-ads button. It does not undo an earlier true value
            // or the weight listeners set up by it.
            if (isPurchased) {
                purchaseStatus = true
                binding.weightInputError.isVisible = false
                // The weight error view is hidden and given the input-error drawable, so later
                // validation shows it just like the other fields.
                binding.weightInputError.setImageResource(R.drawable.ic_input_error)

                // Replaces the locked weight action. Weight becomes the active input, and both the
                // length and weight errors are cleared.
                binding.weight.setOnClickListener {
                    viewModel.isLengthActive(false)
                    binding.lengthInputError.isVisible = false
                    binding.weightInputError.isVisible = false

                    setFocus(binding.parameterWeightValue)
                }

                // The weight input is only made visible here, so before a purchase its value is
                // whatever clearAllParameters or the layout left in it.
                binding.parameterWeightValue.isVisible = true

                // Mirrors the length focus listener: the placeholder is swapped, both errors are
                // cleared, and weight becomes the active input.
                binding.parameterWeightValue.setOnFocusChangeListener { v, hasFocus ->
                    changeText(binding.parameterWeightValue, hasFocus)

                    if (hasFocus) {
                        binding.lengthInputError.isVisible = false
                        binding.weightInputError.isVisible = false

                        viewModel.isLengthActive(false)
                    }
                }

                binding.parameterWeightValue.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        binding.parameterWeightValueText.text = s
                    }
                })
            }
        }
    }
}
