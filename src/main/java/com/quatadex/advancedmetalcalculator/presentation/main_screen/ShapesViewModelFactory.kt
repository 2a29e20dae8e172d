/*
 * Builds ShapesViewModel with the app's Resources for a ViewModelProvider. The default factory
 * needs a no-argument constructor, and this view model takes a constructor argument.
 */
package com.quatadex.advancedmetalcalculator.presentation.main_screen

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShapesViewModelFactory(private val resources: Resources): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only ShapesViewModel is supported; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ShapesViewModel::class.java)) {
            // A request for a supertype such as ViewModel also passes the check and gets a
            // ShapesViewModel.
            return ShapesViewModel(resources) as T
        } else throw IllegalArgumentException("ViewModel class not found.")
    }
}
