/*
 * Renders a CMS detail header as a blurred, desaturated background of one image with a sharp,
 * scaled-down copy of the same image in a card on top. The background starts loading through Glide
 * at once, while the foreground waits until its container has been laid out so the container's
 * size can bound the bitmap. The card keeps the visibility the layout gives it until the
 * foreground bitmap arrives, and is then made visible. Taps on the foreground image are passed
 * with the URL to imageClickListener, which callers assign after construction.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting.cms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.utils.stability.LogUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.max

class CustomDetailHeaderItem(private val imageUrl: String?, pageFrom: String) :
    BaseItem(pageFrom) {
    /**
     * Read at tap time, so it can be assigned any time before a click; while it is null, taps on
     * the foreground do nothing.
     */
    var imageClickListener: ClickListener<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.biting_cms_custom_detail_header
    }

    @SuppressLint("CheckResult")
    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {

        val iv_detail_header_bg = helper.getView<ImageView>(R.id.iv_detail_header_bg)
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.default_picture_rect)
            .transform(BlurTransformation(50, 4))
            .into(iv_detail_header_bg)


        // Saturation 0.35 keeps 35% of the colour intensity. The filter sits on the ImageView, so
        // it also applies to the placeholder and to the blurred image once Glide delivers it.
        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(0.35f)
        iv_detail_header_bg.colorFilter = ColorMatrixColorFilter(saturationMatrix)


        val iv_detail_header_fg = helper.getView<ImageView>(R.id.iv_detail_header_fg)
        val cv_fg = helper.getView<CardView>(R.id.cv_foreground)
        // The listener fires only for a non-null, non-empty URL; other taps are ignored.
        iv_detail_header_fg.setSingleClickListener {
            imageUrl?.run {
                if (isNotEmpty()) {
                    imageClickListener?.onClick(it, imageUrl)
                }
            }
        }

        val foregroundContainer = helper.getView<ConstraintLayout>(R.id.foreground_container)
        // post runs after layout, so width and height hold measured values; read straight away,
        // they could still be zero.
        foregroundContainer.post {
            try {
                imageUrl?.run {
                    if (!isNullOrEmpty()) {
                        val containerWidth = foregroundContainer.width
                        val containerHeight = foregroundContainer.height
                        // The foreground bitmap may take at most 75% of the container's width and
                        // 80% of its height, e.g. a 1000x500 container gives a 750x400 bound.
                        val maxWidth = (containerWidth * 0.75).toInt()
                        val maxHeight = (containerHeight * 0.8).toInt()

                        Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Uses the larger of the two ratios so both sides fit and the
                                    // aspect ratio is kept, e.g. a 1500x600 bitmap in a 750x400
                                    // bound has a height ratio of 1.5 and a width ratio of 2.0, so
                                    // scale is 0.5 and the result is 750x300; smaller images get a
                                    // scale above 1 and are enlarged.
                                    val scale =
                                        1.0f / max(
                                            resource.height * 1.0 / maxHeight,
                                            resource.width * 1.0 / maxWidth
                                        )
                                    val matrix = Matrix()
                                    matrix.postScale(scale.toFloat(), scale.toFloat())
                                    // Produces a new bitmap resampled through the matrix, with
                                    // filtering on for smoother scaling.
                                    val scaleBitmap = Bitmap.createBitmap(
                                        resource,
                                        0,
                                        0,
                                        resource.width,
                                        resource.height,
                                        matrix,
                                        true
                                    )
                                    iv_detail_header_fg.setImageBitmap(scaleBitmap)
                                    // The card is shown only after a scaled bitmap has been set.
                                    cv_fg.visibility = View.VISIBLE
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while the load is being started reach here;
                // onResourceReady runs later, outside this try. They are logged in debug mode and
                // otherwise dropped.
                if (AppContext.isDebugMode())
                    LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    companion object {
        fun create(imageUrl: String?, pageFrom: String): CustomDetailHeaderItem {
            return CustomDetailHeaderItem(imageUrl, pageFrom)
        }
    }
}
