/*
 * Shows a fixed list of names in a RecyclerView and highlights the row whose text equals a chosen
 * name. select stores that name and rebinds every row. During binding, a matching row is painted
 * and remembered as selectedItem. That holder, the row's name and the click callback are then
 * handed to each row's bind.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.metal_alloys.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatadex.advancedmetalcalculator.R

class MetalAlloysAdapter(
    private val list: List<String>,
    private val itemOnClicked: (String, View, MetalAlloysHolder?) -> Unit
) : RecyclerView.Adapter<MetalAlloysHolder>() {

    /**
     * This is not reset when select changes the name, so rows bound before the new match is
     * rebound still receive the previous holder.
     */
    private var selectedItem: MetalAlloysHolder? = null
    private var selectedItemName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetalAlloysHolder {
        val nextView = LayoutInflater.from(parent.context).inflate(R.layout.metal_alloys_list_item, parent,false)
        return MetalAlloysHolder(nextView)
    }

    override fun onBindViewHolder(holder: MetalAlloysHolder, position: Int) {
        // Every row whose name matches is highlighted, and the last one bound becomes
        // selectedItem. Any other row is cleared, as its view may have shown the highlight before.
        if (list[position] == selectedItemName) {
            holder.setBackground()
            selectedItem = holder
        } else holder.itemView.setBackgroundResource(0)
        holder.bind(list[position], itemOnClicked, selectedItem)
    }

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun select(name: String) {
        selectedItemName = name
        // All rows are rebound because the old and new matching positions are not tracked.
        notifyDataSetChanged()
    }
}
