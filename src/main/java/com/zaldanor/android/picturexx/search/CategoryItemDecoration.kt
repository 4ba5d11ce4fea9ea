package com.zaldanor.android.picturexx.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Two columns of categories: the outer margin at each side, the space between the columns and the rows. */
class CategoryItemDecoration(private val marginHorizontal: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Even positions are the left column and get the outer margin on the left. Odd positions
        // get the gap on the left and the margin on the right.
        if (position % 2 == 0) {
            outRect.left = marginHorizontal
        } else {
            outRect.left = space
            outRect.right = marginHorizontal
        }
        // Every item gets the gap below, the last row too.
        outRect.bottom = space
    }
}
