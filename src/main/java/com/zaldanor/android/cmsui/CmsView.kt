package com.zaldanor.android.cmsui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.cms.base.CmsMultiEntity
import com.zaldanor.android.picturexx.recognize.adapter.ResultItemAdapter

/**
 * A vertical list of CMS blocks: items are collected with addItem and drawn by show.
 */
class CmsView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val items = mutableListOf<CmsMultiEntity>()
    /**
     * The adapter is given this same list, so changes to items show once it is notified.
     */
    private val itemAdapter = ResultItemAdapter(items)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemAdapter
    }

    fun reset() {
        items.clear()
        itemAdapter.notifyDataSetChanged()
    }

    fun addItem(item: CmsMultiEntity) {
        // Nothing is notified here; added items appear on show().
        items.add(item)
    }

    /** Removes the blocks of an item type from the shown list. */
    fun removeItem(itemType: Int) {
        // Removes every block of that type; an absent type changes nothing but still redraws.
        items.removeAll { it.itemType == itemType }
        itemAdapter.notifyDataSetChanged()
    }

    fun show() {
        itemAdapter.notifyDataSetChanged()
    }
}
