package com.quatadex.advancedmetalcalculator.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatadex.advancedmetalcalculator.data.DataContract

class SettingsViewModel(private val dataManager: DataContract.Manager) : ViewModel() {

    /**
     * Exposed read-only; this class writes through a MutableLiveData cast.
     */
    val measure: LiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Loaded once per ViewModel, so it survives configuration changes.
     */
    init {
        (measure as MutableLiveData<String>).value = dataManager.getMeasure()
    }

    fun changeMeasure() {
        // A null or unrecognized value leaves measure unchanged.
        measure.value?.let {
            when (it) {
                "measureIn" -> {
                    (measure as MutableLiveData<String>).value = "measureMm"
                    dataManager.setMeasure("measureMm")
                }
                "measureMm" -> {
                    (measure as MutableLiveData<String>).value = "measureIn"
                    dataManager.setMeasure("measureIn")
                }
            }
        }
    }
}
