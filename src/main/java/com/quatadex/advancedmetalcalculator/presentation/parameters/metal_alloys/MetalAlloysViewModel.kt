/*
 * Supplies the list of names shown by a picker screen and the current selection, exposed as
 * read-only LiveData that the private loaders cast back to MutableLiveData to write. The caller
 * passes a mode constant: METAL publishes a fixed list of twelve localized metal names, and ALLOY
 * publishes the string array belonging to the given metal. Alloy lookup compares the metal against
 * those same localized names, so both calls must use strings from the same resources. A selection
 * is pushed only when non-null, so otherwise the earlier value stays.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.METAL

class MetalAlloysViewModel : ViewModel() {

    /**
     * The lazy initializers must keep creating MutableLiveData, because every write casts these
     * properties back and would throw ClassCastException otherwise.
     */
    val metalAlloysList: LiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val selectedMetal: LiveData<String> by lazy { MutableLiveData<String>() }
    val selectedAlloy: LiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * The when has no else, so a mode matching neither constant publishes nothing and leaves all
     * three values unchanged.
     */
    fun loadMetalAlloysList(metalAlloys: String?, metal: String?, alloy: String?, context: Context) {
        when(metalAlloys) {
            METAL -> loadMetalList(context, metal)
            ALLOY -> loadAlloysList(metal, alloy, context)
        }
    }

    private fun loadMetalList(context: Context, metal: String?) {
        (metalAlloysList as MutableLiveData<List<String>>).value = listOf(
            context.getString(R.string.alloy_steel),
            context.getString(R.string.aluminum),
            context.getString(R.string.brass),
            context.getString(R.string.bronze),
            context.getString(R.string.copper),
            context.getString(R.string.copper_alloys),
            context.getString(R.string.magnesium),
            context.getString(R.string.nickel),
            context.getString(R.string.stainless),
            context.getString(R.string.steel),
            context.getString(R.string.titanium),
            context.getString(R.string.zinc)
        )
        if (metal != null) { (selectedMetal as MutableLiveData<String>).value = metal }
    }

    private fun loadAlloysList(metal: String?, alloy: String?, context: Context) {
        // Each branch matches the metal against a name that loadMetalList publishes; for example,
        // a metal equal to getString(R.string.brass) picks R.array.brass. A null or unmatched
        // metal gives null, which is still posted and replaces any earlier list.
        val list =
            if (metal == context.getString(R.string.alloy_steel))
                context.resources.getStringArray(R.array.alloy_steel).toList()
            else if (metal == context.getString(R.string.aluminum))
                context.resources.getStringArray(R.array.aluminum).toList()
            else if (metal == context.getString(R.string.brass))
                context.resources.getStringArray(R.array.brass).toList()
            else if (metal == context.getString(R.string.bronze))
                context.resources.getStringArray(R.array.bronze).toList()
            else if (metal == context.getString(R.string.copper))
                context.resources.getStringArray(R.array.copper).toList()
            else if (metal == context.getString(R.string.copper_alloys))
                context.resources.getStringArray(R.array.copper_alloys).toList()
            else if (metal == context.getString(R.string.magnesium))
                context.resources.getStringArray(R.array.magnesium).toList()
            else if (metal == context.getString(R.string.nickel))
                context.resources.getStringArray(R.array.nickel).toList()
            else if (metal == context.getString(R.string.stainless))
                context.resources.getStringArray(R.array.stainless).toList()
            else if (metal == context.getString(R.string.steel))
                context.resources.getStringArray(R.array.steel).toList()
            else if (metal == context.getString(R.string.titanium))
                context.resources.getStringArray(R.array.titanium).toList()
            else if (metal == context.getString(R.string.zinc))
                context.resources.getStringArray(R.array.zinc).toList()
            else null
        (metalAlloysList as MutableLiveData<List<String>>).value = list
        // The selection is set after the list, so observers receive the new list before the
        // selected alloy.
        if (alloy != null) { (selectedAlloy as MutableLiveData<String>).value = alloy }
    }
}
