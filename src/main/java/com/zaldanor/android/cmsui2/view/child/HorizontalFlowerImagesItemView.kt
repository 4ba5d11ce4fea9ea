/*
 * Renders a CMS list item that shows a title and a horizontally scrolling row of flower images,
 * with an optional feedback button. The render method sets the title, italicizing the name when
 * isLatin is set. It rebuilds the image row from flowerImages, loading each image through Glide
 * with rounded corners and a placeholder. Taps go to the caller-assigned imageClick and
 * feedbackClick listeners, which may be null, in which case taps are only logged. A scroll
 * listener logs a single scroll event per instance, guarded by hasScrolledHorizontally.
 */
package com.zaldanor.android.cmsui2.view.child

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.model.CmsImage
import com.zaldanor.android.cmsui2.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setRipple
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

data class HorizontalFlowerImagesItemView(
    var flowerImages: List<CmsImage>,
    val name: String,
    val isLatin: Boolean,
    val feedbackEnable: Boolean = false,
    val pageName: String = "",
    val pageFrom: String = "",
    val uid: String = "",
    val itemId: Long = 0,
) : BaseCmsItemView(pageName) {
    companion object {
        /**
         * Sent as the "content" value of the scroll log event.
         */
        const val layoutName = "SimilarImage"
    }

    override fun getLayoutId(): Int {
        return R.layout.item_horizontal_flower_images
    }

    /**
     * Dimensions are resolved on first access, which is the first render, and truncated to whole
     * pixels.
     */
    private val flowerImageWidth: Int by lazy { ResUtils.getDimension(R.dimen.x266).toInt() }
    private val flowerImageHeight: Int by lazy { ResUtils.getDimension(R.dimen.x388).toInt() }
    private val flowerImageHorizontalMargin: Int by lazy { ResUtils.getDimension(R.dimen.x10).toInt() }
    private val roundRadius: Int by lazy { ResUtils.getDimension(R.dimen.x12).toInt() }


    var imageClick: ClickListener<Int>? = null
    var feedbackClick: ClickListener<Any>? = null
    /**
     * Once set it is never reset, so the scroll event is logged at most once per instance, even
     * across repeated renders. Being outside the constructor, it takes no part in data-class
     * equality.
     */
    private var hasScrolledHorizontally = false

    override fun render(context: Context, rootView: View, data: ExtraData) {
        rootView.findViewById<View>(R.id.v_feedBack)?.apply {
            visibility = if (feedbackEnable) View.VISIBLE else View.GONE
            setSingleClickListener {
                logEvent("cms_feedback", logEventBundleOf("name" to "SimilarImage"))
                // The listener receives the clicked view and a null payload.
                feedbackClick?.onClick(it, null)
            }
        }

        val title = ResUtils.getString(R.string.item_detail_similar_images_title, name)
        val titleText = if (isLatin) {
            SpannableString(title).apply {
                // The span starts at the first occurrence of name in the formatted title and
                // covers exactly name.length characters.
                val startIndex = title.indexOf(name)
                val endIndex = startIndex + name.length
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else title
        rootView.findViewById<TextView>(R.id.tv_images_title)?.text = titleText

        rootView.findViewById<LinearLayout>(R.id.ll_similar_image_container).apply {
            // Clearing the container first keeps a repeated render on the same root view from
            // appending a second set of images.
            removeAllViews()
            flowerImages.forEachIndexed { index, flowerImage ->
                val flowerColorImage = ImageView(this.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Each image gets the margin on both sides, so neighbouring images are
                    // separated by twice flowerImageHorizontalMargin.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        flowerImageWidth,
                        flowerImageHeight
                    ).apply {
                        setMargins(
                            flowerImageHorizontalMargin,
                            0,
                            flowerImageHorizontalMargin,
                            0
                        )
                    }
                }
                // Falls back to the bundled banner when the default image cannot be resolved
                val placeholderId = try {
                    // The placeholder is resolved again for every image rather than once per
                    // render.
                    GetDefaultImageDrawableRequest().toResult()
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    R.drawable.common_background_banner
                }
                Glide.with(flowerColorImage)
                    .load(flowerImage.imageUrl)
                    .transform(CenterCrop(), RoundedCorners(roundRadius))
                    .placeholder(placeholderId)
                    .into(flowerColorImage)
                flowerColorImage.setRipple()
                flowerColorImage.setSingleClickListener {
                    logEvent("flower_image")
                    // The index is the image's position in flowerImages.
                    imageClick?.onClick(it, index)
                }
                this.addView(flowerColorImage)
            }
        }

        // Setting the listener replaces any listener from an earlier render of the same view.
        rootView.findViewById<HorizontalScrollView>(R.id.hv_similar_image)
            .setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (hasScrolledHorizontally.not()) {
                    hasScrolledHorizontally = true
                    // Because this is a data class, == compares constructor properties, so the
                    // first item with equal values is counted, not necessarily this instance. The
                    // result is -1 when cmsView or its items are null or nothing matches.
                    val index = cmsView?.allItems?.indexOfFirst { it.item == this } ?: -1
                    val bundle = logEventBundleOf(
                        "string1" to uid,
                        "content" to layoutName,
                        "index" to index,
                        "integer1" to 0,
                        "from" to pageFrom
                    )
                    // An itemId of 0, the default, leaves the "id" key out of the bundle.
                    if (itemId != 0L)
                        bundle.putString("id", itemId.toString())
                    // The event name is prefixed with pageName, so the default empty pageName
                    // yields "_horizontalsimilarimage_scroll".
                    logEvent("${pageName}_horizontalsimilarimage_scroll", bundle)
                }
            }
    }


}
