/*
 * Binds one shape tile. It forces the row to a widthColumn-by-widthColumn square, shows the
 * drawable from shape[0] and the text resource from shape[1], and hides the lock when purchased or
 * for positions 0 and 1. A click reports whether the tile is locked and which name it shows.
 */
package com.quatadex.advancedmetalcalculator.presentation.main_screen.shapes_list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.quatadex.advancedmetalcalculator.R

class ShapesHolder(itemView: View, private val widthColumn: Int) : RecyclerView.ViewHolder(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.image_shape)
    private val name: TextView = itemView.findViewById(R.id.name_shape)
    private val lock: ImageView = itemView.findViewById(R.id.image_lock)

    fun bind(
        shape: List<Int>,
        purchaseStatus: Boolean,
        position: Int,
        shapeClickListener: (Boolean, String) -> Unit
    ) {
        itemView.layoutParams = ConstraintLayout.LayoutParams(widthColumn, widthColumn)
        image.setImageResource(shape[0])
        name.setText(shape[1])
        // The first two shapes are always available
        if (purchaseStatus || position < 2) lock.visibility = View.INVISIBLE
        itemView.setOnClickListener {
            // The locked flag is read from the lock's visibility at click time, so it reflects
            // whatever the last bind left on this view.
            shapeClickListener(lock.visibility == View.VISIBLE, name.text.toString())
        }
    }
}
