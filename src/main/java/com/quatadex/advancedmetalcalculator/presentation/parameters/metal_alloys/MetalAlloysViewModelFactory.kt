/*
 * Lets a ViewModelProvider build MetalAlloysViewModel, whose constructor takes no arguments.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MetalAlloysViewModelFactory: ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because of type erasure, and the isAssignableFrom check below
     * guards it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only MetalAlloysViewModel is supported; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MetalAlloysViewModel::class.java)) {
            return MetalAlloysViewModel() as T
        } else throw IllegalArgumentException("ViewModel class not found.")
    }
}
