/*
 * Renders a header item holding two images, each loaded with Glide and tied to a click handler.
 * The first image loads `path` with center crop and rounded corners, using a placeholder from
 * GetDefaultImageDrawableRequest. The second loads `mainImageUrl` with center crop and the banner
 * placeholder. A click on either image logs an event, then calls its listener with position 0.
 * Listeners are read at click time, so they can be assigned after render.
 */
package com.zaldanor.android.cmsui2.view.child

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

/**
 * `path` feeds the rounded image and `mainImageUrl` the plain one, and `pageName` is passed to the
 * base class.
 */
class TabResultHeaderItemView(
    val path: String?,
    val mainImageUrl: String?,
    val pageName: String? = null
) : BaseCmsItemView(pageName) {
    /**
     * When a listener is null, a click still logs its event but notifies no one.
     */
    var imageClick: ClickListener<Int>? = null
    var rawClick: ClickListener<Int>? = null

    override fun getLayoutId(): Int {
        return R.layout.item_tab_result_header
    }

    override fun render(context: Context, rootView: View, data: ExtraData) {
        rootView.findViewById<ImageView>(R.id.iv_raw).let { iv ->
            // Fall back to the banner background when no default image is provided
            val placeholderId = try {
                GetDefaultImageDrawableRequest().toResult()
            } catch (e: Exception) {
                // The stack trace is logged only in debug mode, but the banner fallback applies in
                // every mode.
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                R.drawable.common_background_banner
            }
            Glide.with(iv)
                .load(path)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ResUtils.getDimension(R.dimen.x8).toInt())
                )
                .placeholder(placeholderId)
                .into(iv)
            iv.setOnClickListener {
                logEvent(eventName = "raw_image")
                rawClick?.onClick(it, 0)
            }
        }

        rootView.findViewById<ImageView>(R.id.iv_image).let { iv ->
            Glide.with(iv)
                .load(mainImageUrl)
                .centerCrop()
                .placeholder(R.drawable.common_background_banner)
                .into(iv)
            iv.setOnClickListener {
                logEvent(eventName = "result_image")
                imageClick?.onClick(iv, 0)
            }
        }
    }
}
