/*
 * A horizontal RecyclerView that snaps to one item at a time with PagerSnapHelper. When a scroll
 * settles, it reads the snapped child's adapter position to track the selected page and calls the
 * listener when that page changes.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that shows one page at a time; it tells which page is selected and reports each new one.
 */
class PagerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val snapHelper = PagerSnapHelper()
    /**
     * Starts at 0, which is never reported; only settled scrolls move it.
     */
    private var selected = 0
    private var onPageSelected: ((Int) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checking only at IDLE makes each swipe report once, after the snap ends; if no
                // view is snapped, nothing changes.
                if (newState != SCROLL_STATE_IDLE) return
                val page = snapHelper.findSnapView(layoutManager)?.let { getChildAdapterPosition(it) } ?: return
                // A drag that settles back on the same page reports nothing. With selected 0, a
                // swipe to 1 calls the listener with 1, and a swipe back calls it with 0.
                if (page != NO_POSITION && page != selected) {
                    selected = page
                    onPageSelected?.invoke(page)
                }
            }
        })
    }

    fun getSelectedPosition(): Int = selected

    fun setOnPageSelectedListener(listener: (Int) -> Unit) {
        // Replaces any earlier listener; pages chosen before this call are not replayed.
        onPageSelected = listener
    }
}
