/*
 * Binds the same no-match layout as a BaseCmsItemView. render finds the retake button in the root
 * view and passes its clicks to resultChangeListener; when the listener is null, a click does
 * nothing.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import android.widget.Button

import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.R

class CustomNoMatchV2Item constructor(
    pageFrom: String,
    private val listener: NoMatchListener?
) : BaseCmsItemView(pageFrom) {

    override fun getLayoutId(): Int = R.layout.cms_custom_no_match

    override fun render(context: Context, rootView: View, data: ExtraData) {
        rootView.findViewById<Button>(R.id.btn_retake).setSingleClickListener {
            listener?.resultChangeListener()
        }
    }

    /**
     * The single callback has an empty default body, so an implementer does not have to override
     * it.
     */
    interface NoMatchListener {
        fun resultChangeListener() {}
    }

}
