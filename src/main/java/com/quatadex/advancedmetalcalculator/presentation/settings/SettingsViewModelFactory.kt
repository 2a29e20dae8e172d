/*
 * Builds SettingsViewModel with a data manager that DataFactory provides for the given context. A
 * request for any other class throws IllegalArgumentException.
 */
package com.quatadex.advancedmetalcalculator.presentation.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quatadex.advancedmetalcalculator.data.DataFactory

class SettingsViewModelFactory(private val context: Context): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check makes the unchecked cast to T correct for SettingsViewModel and its
        // supertypes.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            val dataManager = DataFactory.getDataManager(context)
            return SettingsViewModel(dataManager) as T
        } else throw IllegalArgumentException("ViewModel class not fount.")
    }
}
