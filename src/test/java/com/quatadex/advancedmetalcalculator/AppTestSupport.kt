package com.quatadex.advancedmetalcalculator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quatadex.advancedmetalcalculator.data.DataFactory
import com.quatadex.advancedmetalcalculator.presentation.AdvancedMetalCalculatorActivity
import com.quatadex.advancedmetalcalculator.presentation.parameters.ParametersFragment
import com.quatadex.ecosystem.di.EcosystemDependencyFactory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

/** Gives the device's active network internet access, as a phone online would have. */
fun goOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Starts the launcher activity as a new process would: the app-wide singletons start empty. */
fun launchApp(): AdvancedMetalCalculatorActivity {
    for (factory in listOf(EcosystemDependencyFactory::class.java, DataFactory::class.java)) {
        factory.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    return Robolectric.buildActivity(AdvancedMetalCalculatorActivity::class.java).setup().get().also { idle() }
}

/** Starts the app and waits out the splash. */
fun launchToShapes() = launchApp().also { idle(5000) }

val AdvancedMetalCalculatorActivity.navHost
    get() = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
val AdvancedMetalCalculatorActivity.screen: Fragment
    get() = navHost.childFragmentManager.primaryNavigationFragment!!
val AdvancedMetalCalculatorActivity.ecosystem
    get() = EcosystemDependencyFactory.provideEcosystemRepository(this)
inline fun <reified T : Fragment> AdvancedMetalCalculatorActivity.dialog() =
    navHost.childFragmentManager.fragments.filterIsInstance<T>().single()

/** Opens the parameters screen for a shape, as a tap on an open cell of the shapes grid does. */
fun AdvancedMetalCalculatorActivity.openParameters(shape: Int): ParametersFragment {
    navHost.navController.navigate(
        R.id.action_shapesFragment_to_parametersFragment, bundleOf("bundleShapeKey" to getString(shape))
    )
    idle()
    return screen as ParametersFragment
}

fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
fun Fragment.click(id: Int) = find<View>(id).performClick().also { idle() }
fun Fragment.text(id: Int) = find<TextView>(id).text.toString()
fun Fragment.type(id: Int, value: String) = find<EditText>(id).setText(value)
fun Fragment.clickToolbarNavigation() =
    find<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick().also { idle() }

/** Lays a list out on a screen of the given height, by default a tall one so that every row exists. */
fun RecyclerView.rows(height: Int = 4000): List<View> {
    measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    layout(0, 0, 320, height)
    return children.toList()
}

/** Picks a row of the metal or alloy list by its name and waits for the list to close. */
fun AdvancedMetalCalculatorActivity.pick(name: String) {
    screen.find<RecyclerView>(R.id.recycler_metal_alloys).rows()
        .first { it.findViewById<TextView>(R.id.name).text == name }.performClick()
    idle(100)
}

/** Chooses a metal and one of its alloys on the parameters screen through the metal and alloy lists. */
fun AdvancedMetalCalculatorActivity.chooseMetal(metal: Int, alloy: String? = null) {
    screen.click(R.id.parameter_metal)
    pick(getString(metal))
    if (alloy != null) {
        screen.click(R.id.parameter_alloy)
        pick(alloy)
    }
}
