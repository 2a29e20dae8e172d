/*
 * Feeds a grid of shape tiles. Each entry of shapesList, with its position, the shared purchase
 * flag and the click callback, is handed to a ShapesHolder sized widthColumn square. The purchase
 * flag can be replaced later through changePurchaseStatus.
 */
package com.quatadex.advancedmetalcalculator.presentation.main_screen.shapes_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatadex.advancedmetalcalculator.R

class ShapesAdapter(
    private val shapesList: List<List<Int>>,
    private val widthColumn: Int,
    private val shapeClickListener: (Boolean, String) -> Unit,
    purchaseStatus: Boolean
) : RecyclerView.Adapter<ShapesHolder>() {

    private var purchaseStatus = purchaseStatus

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapesHolder {
        return ShapesHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shapes_list_item, parent, false),
            widthColumn
        )
    }

    override fun onBindViewHolder(holder: ShapesHolder, position: Int) {
        holder.bind(shapesList[position], purchaseStatus, position, shapeClickListener)
    }

    override fun getItemCount() = shapesList.size

    /**
     * This only changes the value used by later binds. Nothing here asks the list to rebind, so
     * tiles already on screen keep their lock state until they are bound again.
     */
    fun changePurchaseStatus(status: Boolean){
        purchaseStatus = status
    }
}
