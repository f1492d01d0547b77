/*
 * Adds spacing to grid items so every column loses the same width and neighbouring items end up
 * exactly one spacing apart.
 */
package com.albevex.xxmhly.homepage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.comic.utils.DisplayUtils

/**
 * Grid of the recycler view's span count: 8 dp between columns and between rows, none at the edges.
 */
class GridSpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val spacing = DisplayUtils.dp2px(recyclerView.context, 8f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than GridLayoutManager counts as one span. Then each item gets
        // left 0, right 0 and top spacing after the first.
        val spanCount = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = recyclerView.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with spanCount 3 and spacing 24: columns get left/right of 0/16, 8/8 and 16/0.
        // Each column loses 16, and each gap is 16 + 8 = 24.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only the first row has no top offset, so rows sit one spacing apart with none above the
        // grid.
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
