/*
 * Follows app start-up and the shapes grid through the real activity. The splash stays up while
 * purchases load and the start offer is open, then gives way to the shapes screen. The grid opens
 * free shapes and records taps on locked ones. Offers are driven through the ads callback pulled
 * out of the repository by reflection, and time passes by idling the main looper.
 */
package com.quatadex.advancedmetalcalculator

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.quatadex.advancedmetalcalculator.presentation.AdvancedMetalCalculatorActivity
import com.quatadex.advancedmetalcalculator.presentation.main_screen.ShapesFragment
import com.quatadex.advancedmetalcalculator.presentation.parameters.ParametersFragment
import com.quatadex.advancedmetalcalculator.presentation.settings.SettingsFragment
import com.quatadex.advancedmetalcalculator.presentation.splash.SplashFragment
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.sad.SADManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndShapesTest {

    @Test
    fun opensOnTheSplashStopsThePurchasePollAndShowsTheShapes() {
        // The test runner uses the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() is SsdApplication)
        // The network is brought online before launch, so start-up sees internet access.
        goOnline(RuntimeEnvironment.getApplication())
        val activity = launchApp()
        println("showing ${activity.screen.javaClass.simpleName}")
        assertTrue(activity.screen is SplashFragment)

        idle(1000)
        assertEquals(true, activity.ecosystem.isPurchaseLoad)
        // Once purchases have loaded, the activity's product poll timer is expected to have been
        // set to null.
        val poll = AdvancedMetalCalculatorActivity::class.java.getDeclaredField("productRequestTimer")
        assertNull(poll.apply { isAccessible = true }.get(activity))

        // Together with the first idle this makes 5 s, after which the splash has given way to the
        // shapes screen.
        idle(4000)
        println("showing ${activity.screen.javaClass.simpleName}")
        assertTrue(activity.screen is ShapesFragment)
    }

    /** The ads callback that the splash hands to the ad service, through which offers report. */
    private val AdvancedMetalCalculatorActivity.offers
        get() = (EcosystemRepository::class.java.getDeclaredField("sAdManagerHelper")
            .apply { isAccessible = true }.get(ecosystem) as SADManagerImpl).adsCallback!!

    @Test
    fun splashWaitsOnlyForTheStartOffer() {
        val activity = launchApp()
        // An offer with any other name, opened and closed, does not hold the splash.
        activity.offers.run { offerOpen("cycle"); offerClose("cycle") }
        idle(5000)
        assertTrue(activity.screen is ShapesFragment)

        // A second launch resets the singletons, so this activity gets its own repository and ads
        // callback.
        val second = launchApp()
        val offers = second.offers
        offers.offerOpen("start_offer")
        // While "start_offer" stays open, the splash outlasts the usual 5 s; closing the offer
        // moves on after a single idle.
        idle(5000)
        assertTrue(second.screen is SplashFragment)
        offers.offerClose("start_offer")
        idle()
        assertTrue(second.screen is ShapesFragment)
    }

    @Test
    fun shapesGridOpensTheFreeShapesAndRecordsTheLockedOnes() {
        val activity = launchToShapes()
        val cells = activity.screen.find<RecyclerView>(R.id.recycler_shapes_list).rows()
        // There are 8 cells: the first two are free and the other six show a lock.
        assertEquals(8, cells.size)
        val names = cells.map { it.findViewById<TextView>(R.id.name_shape).text.toString() }
        assertEquals(activity.getString(R.string.pipe), names[0])
        assertEquals(activity.getString(R.string.list), names[7])
        cells.forEach { assertNotNull(it.findViewById<ImageView>(R.id.image_shape).drawable) }
        val locked = cells.map { it.findViewById<View>(R.id.image_lock).visibility == View.VISIBLE }
        assertEquals(listOf(false, false, true, true, true, true, true, true), locked)

        // Tapping a locked cell stays on the shapes screen and records "locked shape" as the offer
        // place.
        cells[2].performClick()
        idle()
        assertTrue(activity.screen is ShapesFragment)
        assertEquals("locked shape", activity.ecosystem.purmanager.valueOfferPlace)

        // A free cell opens the parameters screen, titled with that shape's name.
        cells[1].performClick()
        idle()
        val parameters = activity.screen as ParametersFragment
        assertEquals(names[1], parameters.find<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        activity.onBackPressed()
        idle()
        // From the shapes screen, the toolbar's navigation button opens settings.
        activity.screen.clickToolbarNavigation()
        assertTrue(activity.screen is SettingsFragment)
    }
}
