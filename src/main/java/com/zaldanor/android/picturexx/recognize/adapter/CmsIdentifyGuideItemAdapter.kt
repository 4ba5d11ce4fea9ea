/*
 * Binds each identification item into a card with an image and a markdown description prefixed by
 * its position in the list. Cards take the full layout width when the list holds one item, and a
 * narrower width otherwise. After the description's first layout, text past maxLines is cut, ended
 * with "..." and the "more" view shown.
 */
package com.zaldanor.android.picturexx.recognize.adapter

import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.entity.IdentificationItem
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

import io.noties.markwon.Markwon

class CmsIdentifyGuideItemAdapter(
    private val markwon: Markwon? = null
) :
    BaseQuickAdapter<IdentificationItem, BaseViewHolder>(R.layout.item_cms_identification_item) {

    /**
     * Screen width less the x72 dimension, computed once on first use.
     */
    private val layoutWidth: Int by lazy {
        ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x72).toInt()
    }

    /**
     * Card width when the list holds more than one item; for example, a layout width of 1000px
     * gives 850.
     */
    private val cardWidth: Int by lazy {
        (layoutWidth * 0.85).toInt()
    }

    override fun convert(helper: BaseViewHolder, item: IdentificationItem?) {
        item?.run {
            // layoutPosition is 0-based, so the first of three items shows "1/3".
            val position = helper.layoutPosition + 1
            val clIllustration = helper.getView<ConstraintLayout>(R.id.cl_illustration)
            val imageMore = helper.getView<ConstraintLayout>(R.id.ic_more)
            // Reset on every bind because views are recycled; only the layout listener below makes
            // it visible again.
            imageMore.visibility = View.INVISIBLE
            clIllustration.layoutParams?.run {
                width = if (data.size == 1) layoutWidth else cardWidth
                height = ViewGroup.LayoutParams.MATCH_PARENT
                clIllustration.requestLayout()
            }

            val identifyPic = helper.getView<ImageView>(R.id.iv_identify_pic)
            val identifyContent = helper.getView<TextView>(R.id.tv_identify_content)

            Glide.with(identifyPic)
                .load(cmsImage.imageUrl)
                .placeholder(R.drawable.default_picture_rect)
                .into(identifyPic)

            // Once laid out, cut text that overflows maxLines, end it with "..." and show the "more" view
            identifyContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so it runs once per bind; otherwise the setText below would
                    // trigger another layout and truncate again.
                    identifyContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxLine = identifyContent.maxLines
                    val layout: Layout = identifyContent.layout
                    if (layout.lineCount > maxLine) {
                        // Offset where the last allowed line ends; cutting 3 characters earlier
                        // leaves room for the appended "...".
                        val lineEndIndex = layout.getLineEnd(maxLine - 1)
                        identifyContent.setText(
                            identifyContent.text.subSequence(
                                0,
                                lineEndIndex - 3
                            ), TextView.BufferType.SPANNABLE
                        )
                        identifyContent.append("...")
                        imageMore.visibility = View.VISIBLE
                    }
                }
            })
            // The counter is bold in markdown, for example "**2/5** text". The listener was
            // registered first, so it measures this rendered text.
            val desc = "**$position/${data.size}** $description"
            CmsMarkdown.setText(markwon, identifyContent, desc)
        }
    }
}
