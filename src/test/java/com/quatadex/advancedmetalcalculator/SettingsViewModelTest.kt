/*
 * Tests SettingsViewModel over a real DataManager backed by Robolectric's SharedPreferences.
 * changeMeasure toggles between measureIn and measureMm and stores the choice, and it leaves any
 * other stored value alone.
 */
package com.quatadex.advancedmetalcalculator

import org.robolectric.RuntimeEnvironment
import com.quatadex.advancedmetalcalculator.data.manager.DataManager
import com.quatadex.advancedmetalcalculator.data.shared_pref.SharedPref
import com.quatadex.advancedmetalcalculator.presentation.settings.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val dataManager = DataManager(SharedPref(RuntimeEnvironment.getApplication()))

    @Test
    fun changeMeasureFlipsBothWaysAndStoresTheUnit() {
        val viewModel = SettingsViewModel(dataManager)
        // A fresh store starts at measureIn.
        assertEquals("measureIn", viewModel.measure.value)
        viewModel.changeMeasure()
        assertEquals("measureMm", viewModel.measure.value)
        viewModel.changeMeasure()
        assertEquals("measureIn", viewModel.measure.value)
        assertEquals("measureIn", dataManager.getMeasure())
    }

    @Test
    fun changeMeasureLeavesAnUnknownUnitAlone() {
        // The unit is stored before the view model is built, so the view model's starting value
        // comes from the store.
        dataManager.setMeasure("measureCm")
        val viewModel = SettingsViewModel(dataManager)
        viewModel.changeMeasure()
        assertEquals("measureCm", viewModel.measure.value)
        assertEquals("measureCm", dataManager.getMeasure())
    }
}
