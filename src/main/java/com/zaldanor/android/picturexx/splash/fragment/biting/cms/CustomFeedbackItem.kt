/*
 * Renders a yes/no feedback row for a CMS page and tells the supplied listener which button was
 * tapped: true for yes, false for no. The listener is fixed at construction and may be null, in
 * which case taps do nothing.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting.cms

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R

class CustomFeedbackItem(
    private val onFeedbackListener: OnFeedbackListener?,
    pageFrom: String
) : BaseItem(pageFrom) {

    /**
     * Receives the user's answer; isLike is true from the yes button and false from the no button.
     */
    interface OnFeedbackListener {
        fun onFeedback(isLike: Boolean)
    }

    override fun getLayoutId(): Int {
        return R.layout.biting_cms_custom_feedback
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val llLike = helper.getView<View>(R.id.ll_btn_yes)
        val llDislike = helper.getView<View>(R.id.ll_btn_no)
        llLike.setSingleClickListener {
            onFeedbackListener?.onFeedback(true)
        }
        llDislike.setSingleClickListener {
            onFeedbackListener?.onFeedback(false)
        }
    }


    companion object {
        fun create(
            onFeedbackListener: OnFeedbackListener?,
            pageFrom: String
        ): CustomFeedbackItem {
            return CustomFeedbackItem(onFeedbackListener, pageFrom)
        }
    }
}
