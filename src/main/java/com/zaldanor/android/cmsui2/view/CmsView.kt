/*
 * setItems replaces the rows, and the adapter reads the same list. Each row's layout id serves as
 * its view type, so onCreateViewHolder inflates that layout and onBindViewHolder lets the row's
 * block fill it.
 */
package com.zaldanor.android.cmsui2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.entity.ExtraData

/**
 * A vertical list of CMS blocks, each inflated from its own layout and rendered with all rows.
 */
class CmsView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val items = mutableListOf<CmsItemEntity>()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = items.size

            // Rows whose blocks share a layout id also share recycled holders, so render has to
            // set every view it uses.
            override fun getItemViewType(position: Int) = items[position].view.getLayoutId()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // A new ExtraData is made for each bind and wraps the live row list, so a block
                // can see the rows around it.
                items[position].view.render(holder.itemView.context, holder.itemView, ExtraData(items))
            }
        }
    }

    fun setItems(list: List<CmsItemEntity>) {
        // The contents of list are copied, so later changes to the caller's list do not change the
        // rows shown.
        items.clear()
        items.addAll(list)
        // The whole list is redrawn, because any number of rows may have changed.
        adapter?.notifyDataSetChanged()
    }
}
