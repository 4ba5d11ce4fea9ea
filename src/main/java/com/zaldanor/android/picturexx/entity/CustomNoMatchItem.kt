/*
 * Binds the no-match item for BaseItem lists, where views come from a BaseViewHolder. render wires
 * the retake button in cms_custom_no_match to the listener's resultChangeListener.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.widget.Button

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.R

class CustomNoMatchItem constructor(
    pageFrom: String,
    private val listener: NoMatchListener?
) : BaseItem(pageFrom) {

    override fun getLayoutId(): Int = R.layout.cms_custom_no_match

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        helper.getView<Button>(R.id.btn_retake).setSingleClickListener {
            listener?.resultChangeListener()
        }
    }

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface NoMatchListener {
        fun resultChangeListener() {}

        fun retakeListener() {}

        fun suggestNameListener() {}
    }


}
