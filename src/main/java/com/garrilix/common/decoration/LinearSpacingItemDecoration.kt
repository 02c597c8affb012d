package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: [spacing] px between items after the first [headerCount] ones; with
 * [includeEdge] also above the first and below the last item.
 */
class LinearSpacingItemDecoration(private val spacing: Int, private val headerCount: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < headerCount) return
        val count = parent.adapter?.itemCount ?: 0
        if (includeEdge && position == headerCount) outRect.top = spacing
        if (position < count - 1 || includeEdge) outRect.bottom = spacing
    }
}
