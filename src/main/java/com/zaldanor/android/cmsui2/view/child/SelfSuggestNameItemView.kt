/*
 * Shows the name given at construction in the tv_name view of the self-suggest-name layout.
 */
package com.zaldanor.android.cmsui2.view.child

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView

class SelfSuggestNameItemView(
    val name: String,
    val pageName: String = ""
): BaseCmsItemView(pageName) {
    override fun getLayoutId(): Int =
        R.layout.item_self_suggest_name

    override fun render(context: Context, rootView: View, data: ExtraData) {
        // The safe call skips the assignment when the layout has no tv_name view, rather than
        // throwing.
        rootView.findViewById<TextView>(R.id.tv_name)?.text =  name
    }
}
