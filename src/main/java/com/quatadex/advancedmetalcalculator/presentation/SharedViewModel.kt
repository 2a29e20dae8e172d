/*
 * Holds the current metal and alloy selections and a map of computed parameters. Each is exposed
 * as read-only LiveData but backed by MutableLiveData, which the setters cast to in order to
 * write. Clear methods reset selections to placeholder labels taken from string resources.
 */
package com.quatadex.advancedmetalcalculator.presentation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.METAL

class SharedViewModel : ViewModel() {

    /**
     * Has no value until setSelectedItem or a clear method first writes to it.
     */
    val selectedMetal: LiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val selectedAlloy: LiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val readyParameters: LiveData<Map<String, String>> by lazy {
        MutableLiveData<Map<String, String>>()
    }

    /**
     * A type other than METAL or ALLOY, including null, is ignored without error.
     */
    fun setSelectedItem(type: String?, name: String) {
        when (type) {
            METAL -> {
                (selectedMetal as MutableLiveData).value = name
            }
            ALLOY -> {
                (selectedAlloy as MutableLiveData).value = name
            }
        }
    }

    /**
     * Sets the metal placeholder, then also resets the alloy, so clearing the metal always clears
     * both selections.
     */
    fun clearSelectedMetal(context: Context) {
        (selectedMetal as MutableLiveData).value = context.getString(R.string.metal)
        clearSelectedAlloy(context)
    }

    fun clearSelectedAlloy(context: Context) {
        (selectedAlloy as MutableLiveData).value = context.getString(R.string.alloy)
    }

    /**
     * Replaces the whole map at once; setValue must be called on the main thread.
     */
    fun setReadyParameters(parameters: Map<String, String>) {
        (readyParameters as MutableLiveData).value = parameters
    }
}
