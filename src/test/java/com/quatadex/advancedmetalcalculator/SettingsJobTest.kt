/*
 * Exercises the settings screen through the real activity. It covers the inch and millimetre
 * switch, including that the choice survives leaving and reopening settings, the privacy policy
 * link, and the remove-ads pop-up with its offer place. The chosen unit is read from whichever
 * label carries the measure_on colour.
 */
package com.quatadex.advancedmetalcalculator

import android.content.Intent
import android.widget.TextView
import com.quatadex.advancedmetalcalculator.presentation.settings.pop_up.PopUpDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val activity = launchToShapes()

    /**
     * Navigates straight from the shapes screen and idles so the settings fragment is on screen,
     * then returns it.
     */
    private fun openSettings() = activity.navHost.navController
        .navigate(R.id.action_shapesFragment_to_settingsFragment).also { idle() }.let { activity.screen }

    /**
     * single() fails the test unless exactly one of the two labels is highlighted.
     */
    private fun chosenUnit() = listOf(R.id.measure_in, R.id.measure_mm).single {
        activity.screen.find<TextView>(it).currentTextColor == activity.getColor(R.color.measure_on)
    }

    @Test
    fun measureSwitchFlipsAndIsKeptForTheNextSettingsScreen() {
        openSettings()
        assertEquals(R.id.measure_in, chosenUnit())
        activity.screen.click(R.id.button_measure)
        assertEquals(R.id.measure_mm, chosenUnit())

        // Leaving and reopening builds a new settings screen, so the unit must be kept outside the
        // closed one.
        activity.onBackPressed()
        idle()
        openSettings()
        assertEquals(R.id.measure_mm, chosenUnit())
    }

    @Test
    fun privacyPolicyOpensTheAddressAndRemoveAdsOpensThePopUp() {
        val settings = openSettings()
        settings.click(R.id.button_privacy_policy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.ecosystem.privacyUrl, intent.dataString)

        settings.click(R.id.button_remove_ads)
        assertEquals(R.id.removeAdsDialog, activity.navHost.navController.currentDestination!!.id)
        // The pop-up's remove ads button records "remove ads" as the offer place, and close then
        // returns to settings.
        activity.dialog<PopUpDialogFragment>().click(R.id.button_remove_ads)
        assertEquals("remove ads", activity.ecosystem.purmanager.valueOfferPlace)
        activity.dialog<PopUpDialogFragment>().click(R.id.button_close)
        assertEquals(R.id.settingsFragment, activity.navHost.navController.currentDestination!!.id)
    }
}
