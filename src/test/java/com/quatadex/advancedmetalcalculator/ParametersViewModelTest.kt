/*
 * Tests ParametersViewModel without any views. It checks which fields checkParameters marks wrong
 * for each shape and mode, what it accepts as numbers, and how selectMetal signals that the alloy
 * must be cleared. The helper feeds one steel 1018 entry at a time and clears the wrong list after
 * reading it, so one view model can serve several checks.
 */
package com.quatadex.advancedmetalcalculator

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.quatadex.advancedmetalcalculator.presentation.parameters.ParametersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParametersViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A field left at this text counts as empty and is marked wrong only when the shape or mode
     * needs it.
     */
    private val enter = context.getString(R.string.enter)

    /** Checks a steel 1018 entry of the given shape; returns the fields marked wrong, or null when it is ready. */
    private fun ParametersViewModel.wrongFields(
        shape: Int, a: String = "2", b: String = enter, c: String = enter,
        amount: String = "1", length: String = "1", weight: String = enter
    ): List<String>? {
        setParametersShape(context.getString(shape), context)
        checkParameters(
            context.getString(R.string.steel), "1018", a, b, c, amount, "1", length, weight, context
        )
        // The list is read first and then cleared, so each call reports only its own marks.
        return wrongData.value.also { clearWrongList() }
    }

    @Test
    fun shapeLabelsDecideWhichOfBAndCIsChecked() {
        val viewModel = ParametersViewModel()
        // The defaults leave b and c at the placeholder, which shows the fields each shape
        // requires: pipe needs b, square tube needs c, rectangular tube needs both and circle
        // needs neither.
        assertEquals(listOf("b"), viewModel.wrongFields(R.string.pipe))
        assertEquals(listOf("c"), viewModel.wrongFields(R.string.square_tube))
        assertEquals(listOf("b", "c"), viewModel.wrongFields(R.string.rectangular_tube))
        assertNull(viewModel.wrongFields(R.string.circle))
        // Once the circle entry passes, readyData carries the steel 1018 density as a string.
        assertEquals("0.284", viewModel.readyData.value!!["density"])
    }

    @Test
    fun amountTakesDigitsOnlyAndSizesTakeACommaAsDecimalSeparator() {
        val viewModel = ParametersViewModel()
        // A decimal point or an empty value is rejected, so amount must be whole digits.
        assertEquals(listOf("amount"), viewModel.wrongFields(R.string.circle, amount = "3.5"))
        assertEquals(listOf("amount"), viewModel.wrongFields(R.string.circle, amount = ""))
        // A size written with a comma as the decimal separator passes the check.
        assertNull(viewModel.wrongFields(R.string.circle, a = "2,5"))
    }

    @Test
    fun theActiveModeDecidesWhetherLengthOrWeightIsChecked() {
        val viewModel = ParametersViewModel()
        // In weight mode length is ignored and weight becomes required.
        viewModel.isLengthActive(false)
        assertEquals(listOf("weight"), viewModel.wrongFields(R.string.circle, length = enter))
        assertNull(viewModel.wrongFields(R.string.circle, length = enter, weight = "5"))
        assertEquals("false", viewModel.readyData.value!!["isLengthActive"])
    }

    @Test
    fun selectingAnotherMetalClearsTheAlloyOnce() {
        val viewModel = ParametersViewModel()
        val emitted = mutableListOf<Boolean>()
        viewModel.isClearAlloy.observeForever { emitted.add(it) }
        // The first selection and a repeat of the same metal emit nothing. A different metal emits
        // a one-shot true followed by false.
        viewModel.selectMetal("Steel")
        viewModel.selectMetal("Steel")
        assertEquals(emptyList<Boolean>(), emitted)
        viewModel.selectMetal("Brass")
        assertEquals(listOf(true, false), emitted)
    }
}
