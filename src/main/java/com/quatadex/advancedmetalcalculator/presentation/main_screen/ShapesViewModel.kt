/*
 * Builds the shape list once, when the ViewModel is constructed, from two parallel resource arrays
 * paired by index. It exposes the result as read-only LiveData.
 */
package com.quatadex.advancedmetalcalculator.presentation.main_screen

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatadex.advancedmetalcalculator.R

class ShapesViewModel(resources: Resources) : ViewModel() {

    val shapesList: LiveData<List<List<Int>>> by lazy { MutableLiveData<List<List<Int>>>() }

    init {
        val images = resources.obtainTypedArray(R.array.images)
        val titles = resources.obtainTypedArray(R.array.titles)
        // Each entry holds an image resource id and a title resource id
        val shapesArray = mutableListOf<List<Int>>()
        // The loop length comes from images only. titles must therefore supply an id at each
        // index, and a missing reference yields 0.
        for (i in 0 until images.length()) {
            val shapeItem = mutableListOf<Int>()
            shapeItem.add(images.getResourceId(i, 0))
            shapeItem.add(titles.getResourceId(i, 0))
            shapesArray.add(shapeItem)
        }
        (shapesList as MutableLiveData).value = shapesArray
        // Both arrays are recycled after reading and must not be touched afterwards.
        images.recycle()
        titles.recycle()
    }
}
