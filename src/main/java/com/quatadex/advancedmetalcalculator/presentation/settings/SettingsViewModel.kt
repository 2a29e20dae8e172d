/*
 * Holds the current measure unit as LiveData, loaded from the data manager when the view model is
 * created. It flips the unit between MEASURE_IN and MEASURE_MM and writes each new value back to
 * the manager.
 */
package com.quatadex.advancedmetalcalculator.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatadex.advancedmetalcalculator.data.DataContract
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE_IN
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE_MM

class SettingsViewModel(private val dataManager: DataContract.Manager) : ViewModel() {

    /**
     * Exposed as read-only LiveData. Inside the class it is cast to MutableLiveData so it can be
     * written.
     */
    val measure: LiveData<String> by lazy { MutableLiveData<String>() }

    init {
        (measure as MutableLiveData<String>).value = dataManager.getMeasure()
    }

    fun changeMeasure() {
        // Nothing changes if the value is null or matches neither constant.
        measure.value?.let {
            when (it) {
                MEASURE_IN -> {
                    (measure as MutableLiveData<String>).value = MEASURE_MM
                    dataManager.setMeasure(MEASURE_MM)
                }
                MEASURE_MM -> {
                    (measure as MutableLiveData<String>).value = MEASURE_IN
                    dataManager.setMeasure(MEASURE_IN)
                }
            }
        }
    }
}
