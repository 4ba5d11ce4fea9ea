/*
 * Defines a list item that shows a join-us entry and passes its clicks to a caller-supplied
 * callback along with the stored forum URL. Each render first calls the callback's beforeRender
 * and then attaches a single-click listener to the join-us view. With a null callback, both steps
 * do nothing.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import kotlin.jvm.JvmStatic

class CustomFacebookForumItem constructor(
    private val facebookForumUrl: String,
    private val facebookForumItemCallback: FacebookForumItemCallback?,
    source: String
) :
    BaseItem(source) {

    /**
     * The no-argument constructor gives an empty URL, no callback and an empty source, so
     * rendering and clicking this item call nothing.
     */
    constructor() : this("", null, "")

    interface FacebookForumItemCallback {
        fun beforeRender()
        fun onClick(view: View, facebookForumUrl: String)
    }

    override fun getLayoutId(): Int = R.layout.cms_custom_facebook_forum_item

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        facebookForumItemCallback?.beforeRender()
        helper.getView<View>(R.id.ll_join_us).setSingleClickListener {
            facebookForumItemCallback?.onClick(it, facebookForumUrl)
        }
    }

    companion object {

        @JvmStatic
        fun create(
            facebookForumUrl: String,
            facebookForumItemCallback: FacebookForumItemCallback?,
            source: String
        ): CustomFacebookForumItem =
            CustomFacebookForumItem(facebookForumUrl, facebookForumItemCallback, source)
    }
}
