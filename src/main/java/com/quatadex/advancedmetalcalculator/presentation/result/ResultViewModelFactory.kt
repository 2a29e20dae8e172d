/*
 * Lets a ViewModelProvider build ResultViewModel, whose constructor takes no arguments.
 */
package com.quatadex.advancedmetalcalculator.presentation.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResultViewModelFactory: ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only ResultViewModel is supported; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ResultViewModel::class.java)) {
            // This line runs only when ResultViewModel can stand in for the requested class, so
            // the cast to T holds.
            return ResultViewModel() as T
        } else throw IllegalArgumentException("ViewModel class not found.")
    }
}
