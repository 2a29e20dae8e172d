/*
 * Holds one list row's text view. bind shows a name and wires clicks to report the name, the row
 * view and the selected holder captured at bind time. setBackground applies the highlight colour.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatadex.advancedmetalcalculator.R

class MetalAlloysHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val name: TextView = itemView.findViewById(R.id.name)

    fun bind(
        name: String,
        itemOnClicked: (String, View, MetalAlloysHolder?)-> Unit,
        selectedItem: MetalAlloysHolder?,
    ) {
        this.name.text = name

        // The listener is replaced on every bind, so a recycled view reports only its latest name
        // and holder.
        itemView.setOnClickListener {
            itemOnClicked(name, itemView, selectedItem)
        }
    }

    fun setBackground() {
        itemView.setBackgroundResource(R.color.parameter_bg)
    }
}
