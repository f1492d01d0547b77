/*
 * Puts spacingPx to the left of every item but the first in a row.
 */
package com.albevex.xxmhly.homepage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal row: [spacingPx] between neighbouring items, none before the first.
 */
class ManBookSpacingDecoration(
    private val recyclerView: RecyclerView,
    private val spacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and NO_POSITION (-1) for a view being removed, both get no offset.
        outRect.left = if (recyclerView.getChildAdapterPosition(view) > 0) spacingPx else 0
    }
}
