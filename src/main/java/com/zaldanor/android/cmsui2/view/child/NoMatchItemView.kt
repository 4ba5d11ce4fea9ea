/*
 * Renders the no-match CMS item and forwards taps on its suggest-name button to suggestNameClick.
 */
package com.zaldanor.android.cmsui2.view.child

import android.content.Context
import android.view.View

import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView

data class NoMatchItemView(
    val pageName: String = "",
): BaseCmsItemView(pageName) {
    override fun getLayoutId(): Int =
        R.layout.item_cms_no_match2

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy;
     * it is read at tap time, and while it is null, taps are ignored.
     */
    var suggestNameClick: ClickListener<Any?>? = null

    override fun render(context: Context, rootView: View, data: ExtraData) {
        rootView.findViewById<View>(R.id.btn_suggest_name)
            .setOnClickListener {
                // The listener gets the tapped button and a null payload.
                suggestNameClick?.onClick(it, null)
            }
    }


}
