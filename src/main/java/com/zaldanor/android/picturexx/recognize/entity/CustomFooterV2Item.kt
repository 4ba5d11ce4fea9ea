/*
 * Defines a list item view for a given page origin that supplies only the custom footer layout;
 * render binds nothing, so the footer shows exactly as inflated.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.View
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.picturexx.recognize.R
import kotlin.jvm.JvmStatic

class CustomFooterV2Item constructor(
    pageFrom: String
) :
    BaseCmsItemView(pageFrom) {

    /**
     * A string click listener that callers may set; it starts as null.
     */
    var imageClickListener: ClickListener<String>? = null

    override fun getLayoutId(): Int = R.layout.cms_custom_footer

    override fun render(context: Context, rootView: View, data: ExtraData) {

    }

    companion object {

        @JvmStatic
        fun create(pageFrom: String): CustomFooterV2Item =
            CustomFooterV2Item(pageFrom)
    }
}
