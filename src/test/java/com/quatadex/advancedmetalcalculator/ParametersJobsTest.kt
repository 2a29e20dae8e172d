/*
 * Drives the parameters screen end to end through the real activity and navigation graph. It
 * covers choosing a metal and an alloy from their lists, calculating a pipe in length and weight
 * mode, the purchase gate on weight mode, and the clear-all dialog. Each test starts from a
 * freshly launched app that has waited out the splash. Fields are typed straight into their
 * EditTexts. Every click idles the main looper, so navigation and LiveData updates land before the
 * assertions.
 */
package com.quatadex.advancedmetalcalculator

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatadex.advancedmetalcalculator.presentation.parameters.ParametersFragment
import com.quatadex.advancedmetalcalculator.presentation.parameters.clear_all_dilog.ClearAllFragment
import com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys.MetalAlloysFragment
import com.quatadex.advancedmetalcalculator.presentation.result.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParametersJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own launch with
     * empty singletons.
     */
    private val activity = launchToShapes()
    /**
     * This is the text a size field shows once clear all has reset it.
     */
    private val enter = activity.getString(R.string.enter)

    /**
     * Fills a pipe's a, b, amount and price. b is fixed at 0.25 and price at 1.5, and the worked
     * results below rely on both; length or weight is typed separately.
     */
    private fun ParametersFragment.enterPipe(a: String, amount: String) {
        type(R.id.parameter_a_value, a)
        type(R.id.parameter_b_value, "0.25")
        type(R.id.parameter_amount_value, amount)
        type(R.id.parameter_price_value, "1.5")
    }

    @Test
    fun metalAndAlloyAreChosenFromTheirLists() {
        activity.openParameters(R.string.pipe).click(R.id.parameter_metal)
        val metals = activity.screen as MetalAlloysFragment
        // The default 4000 px height lets all 12 metal rows be bound at once.
        assertEquals(12, metals.find<RecyclerView>(R.id.recycler_metal_alloys).rows().size)
        activity.pick(activity.getString(R.string.brass))
        assertEquals(activity.getString(R.string.brass), activity.screen.text(R.id.parameter_metal_name))
        // Reopened in a short window, only brass is marked.
        activity.screen.click(R.id.parameter_metal)
        // At only 150 px high, just the top rows are bound, and scrolling recycles their views for
        // the rows below.
        val shortList = activity.screen.find<RecyclerView>(R.id.recycler_metal_alloys).also { it.rows(150) }
        // A row counts as marked when it has a background. The lambda rereads the currently bound
        // children on each call.
        val marked = {
            shortList.children.filter { it.background != null }.map { it.findViewById<TextView>(R.id.name).text }.toList()
        }
        assertEquals(listOf(activity.getString(R.string.brass)), marked())
        // Scrolled down a row at a time, the views reused for the metals below it are not.
        val seen = (1..12).flatMap { shortList.scrollBy(0, 73); marked() }.distinct()
        assertEquals(listOf(activity.getString(R.string.brass)), seen)
        // Back closes the metal list, and the alloy field is shown only once a metal is set.
        activity.onBackPressed()
        idle()
        assertTrue(activity.screen.find<View>(R.id.parameter_alloy).isVisible)

        activity.screen.click(R.id.parameter_alloy)
        val alloys = activity.screen.find<RecyclerView>(R.id.recycler_metal_alloys).rows()
        // The alloy list holds exactly the entries of the brass string array.
        assertEquals(activity.resources.getStringArray(R.array.brass).size, alloys.size)
        activity.pick("C360")
        assertEquals("C360", activity.screen.text(R.id.parameter_alloy_name))

        // Switching the metal to steel resets the chosen alloy to its default label.
        activity.chooseMetal(R.string.steel)
        assertEquals(activity.getString(R.string.alloy), activity.screen.text(R.id.parameter_alloy_name))
    }

    @Test
    fun calculateShowsTheResultOrMarksTheMistakes() {
        activity.openParameters(R.string.pipe)
        activity.chooseMetal(R.string.steel, "1018")
        val parameters = activity.screen as ParametersFragment
        // a is left empty and amount is 2.5, which is not a whole number, so both are marked wrong
        // while b stays valid. The click shows the incorrect toast and does not leave the screen.
        parameters.enterPipe(a = "", amount = "2.5")
        parameters.type(R.id.parameter_length_value, "10")
        parameters.click(R.id.button_calculate)
        assertTrue(parameters.find<View>(R.id.a_input_error).isVisible)
        assertTrue(parameters.find<View>(R.id.amount_input_error).isVisible)
        assertFalse(parameters.find<View>(R.id.b_input_error).isVisible)
        assertEquals(activity.getString(R.string.incorrect), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.screen is ParametersFragment)

        // All four fields are retyped with valid values; the length of 10 typed earlier still
        // stands.
        parameters.enterPipe(a = "2", amount = "2")
        parameters.click(R.id.button_calculate)
        val result = activity.screen as ResultFragment
        // (2 - 0.25) * 0.25 * 0.284 (steel 1018) * 37.7 * 10 * 2 = 93.68, at 1.5 a pound 140.52
        assertEquals(activity.getString(R.string.total_length), result.text(R.id.total_length_weight_title))
        assertEquals("93.68", result.text(R.id.total_length_weight_value))
        assertEquals("140.52", result.text(R.id.total_price_value))
        // A pipe uses no c, so that row stays hidden on the result.
        assertFalse(result.find<View>(R.id.parameter_c).isVisible)
    }

    @Test
    fun weightModeOpensOnlyAfterThePurchase() {
        val parameters = activity.openParameters(R.string.pipe)
        // Without a purchase, tapping weight mode records "weight" as the offer place and shows
        // the error in place of the weight field.
        parameters.click(R.id.weight)
        assertEquals("weight", activity.ecosystem.purmanager.valueOfferPlace)
        assertFalse(parameters.find<View>(R.id.parameter_weight_value).isVisible)
        assertTrue(parameters.find<View>(R.id.weight_input_error).isVisible)

        (activity.ecosystem.isPurchaseStatus as MutableLiveData).value = true
        // The cast works because the repository exposes a MutableLiveData. Setting it to true and
        // idling lets the screen's observer unlock the weight field.
        idle()
        assertTrue(parameters.find<View>(R.id.parameter_weight_value).isVisible)
        assertFalse(parameters.find<View>(R.id.weight_input_error).isVisible)

        // Weight mode is tapped again after the metal lists close, and the fields are filled on
        // whatever fragment is now on screen.
        activity.chooseMetal(R.string.steel, "1018")
        activity.screen.click(R.id.weight)
        (activity.screen as ParametersFragment).run {
            enterPipe(a = "2", amount = "2")
            type(R.id.parameter_weight_value, "20")
            click(R.id.button_calculate)
        }
        val result = activity.screen as ResultFragment
        // 20 / ((2 - 0.25) * 0.25 * 0.284 * 37.7) * 2 = 8.539
        assertEquals(activity.getString(R.string.total_weight), result.text(R.id.total_length_weight_title))
        // 8.539 is cut to 8.53, not rounded to 8.54.
        assertEquals("8.53", result.text(R.id.total_length_weight_value))
        // Weight mode hides the length row on the result, since the length is what was calculated.
        assertFalse(result.find<View>(R.id.parameter_length).isVisible)
    }

    @Test
    fun clearAllResetsTheFieldsOnlyOnOk() {
        activity.openParameters(R.string.pipe)
        activity.chooseMetal(R.string.steel, "1018")
        val parameters = activity.screen as ParametersFragment
        parameters.type(R.id.parameter_a_value, "2")

        parameters.click(R.id.button_clear)
        // Clear opens the confirmation as its own navigation destination.
        assertEquals(R.id.clearAllFragment, activity.navHost.navController.currentDestination!!.id)
        // Cancel returns to the parameters screen and keeps what was typed.
        activity.dialog<ClearAllFragment>().click(R.id.button_cancel)
        assertEquals(R.id.parametersFragment, activity.navHost.navController.currentDestination!!.id)
        assertEquals("2", parameters.text(R.id.parameter_a_value))

        parameters.click(R.id.button_clear)
        // OK resets the size fields to the placeholder and the metal to its default label, and
        // hides the alloy field again.
        activity.dialog<ClearAllFragment>().click(R.id.button_ok)
        assertEquals(R.id.parametersFragment, activity.navHost.navController.currentDestination!!.id)
        assertEquals(enter, parameters.text(R.id.parameter_a_value))
        assertEquals(enter, parameters.text(R.id.parameter_a_value_text))
        assertEquals(activity.getString(R.string.metal), parameters.text(R.id.parameter_metal_name))
        assertFalse(parameters.find<View>(R.id.parameter_alloy).isVisible)
    }
}
