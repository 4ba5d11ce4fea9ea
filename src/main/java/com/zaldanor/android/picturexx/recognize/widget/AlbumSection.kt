/*
 * Shows a stack of up to five offset album thumbnails, with a "+N" count badge and a text label
 * laid over them, styled from XML attributes or setters. The constructor inflates the bound
 * layout, then init reads the attributes and places the label. setImageList later rebuilds the
 * stacked ImageViews inside the container and positions the badge and label against the front
 * image. Max display and shrink step are only read by setImageList, so their setters must run
 * before it, while the label colour, size and background setters change the label at once.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.LayoutWidgetAlbumSectionBinding

class AlbumSection : ConstraintLayout {
    /**
     * Total number of images passed to the last setImageList call, not the number displayed; it
     * drives the badge text and its visibility.
     */
    private var mImageCount = 0
    private var mImageRadius = 0f
    private var mLabelBackground = 0
    private var mShrinkStep = 0f
    /**
     * The XML attribute is clamped to 1..5, while setMaxDisplay stores its argument unchanged.
     */
    private var mMaxDisplay = 1
    private var mLabelTextColor: Int = Color.parseColor("#FFFFFF")
    /**
     * Default label size of 14sp converted to whole pixels, used as the fallback when the XML
     * attribute is absent.
     */
    private var mLabelTextSize: Float = sp2px(14f).toFloat()

    private lateinit var binding: LayoutWidgetAlbumSectionBinding

    /**
     * Holds the ImageViews added by the last setImageList, so the next call can remove exactly
     * those from the container.
     */
    private val mImageViews = mutableListOf<ImageView>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaches the inflated layout to this view, so tvLabel, tvCount and clAlbumContainer
        // exist before init reads attributes and touches them.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_widget_album_section,
            this,
            true
        )!!
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        var typedArray: TypedArray? = null
        try {
            // Without attributes, as for a view created in code, the label keeps its layout
            // defaults and only the margin from initUI applies.
            if (attrs != null) {
                typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.AlbumSection,
                    0,
                    0
                )
                mShrinkStep =
                    typedArray.getDimension(R.styleable.AlbumSection_image_shrink_step, 0f)
                // Between 1 and 5 stacked images
                mMaxDisplay = Math.max(
                    Math.min(
                        typedArray.getInt(
                            R.styleable.AlbumSection_max_display,
                            1
                        ), 5
                    ), 1
                )
                mImageRadius = typedArray.getDimension(R.styleable.AlbumSection_image_radius, 0f)
                mLabelBackground = typedArray.getColor(
                    R.styleable.AlbumSection_label_background_color,
                    Color.parseColor("#7FFFFFFF")
                )
                mLabelTextColor = typedArray.getColor(
                    R.styleable.AlbumSection_label_text_color,
                    Color.parseColor("#FFFFFF")
                )
                // The value is already in pixels, so it is passed to setTextSize with
                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                mLabelTextSize =
                    typedArray.getDimension(R.styleable.AlbumSection_label_text_size, mLabelTextSize)

                binding.tvLabel.setBackgroundColor(mLabelBackground)
                binding.tvLabel.setTextColor(mLabelTextColor)
                binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelTextSize)
            }
            initUI()
        } finally {
            // Recycled in finally, so the styled attributes are released even if a read throws.
            typedArray?.recycle()
        }
    }

    private fun initUI() {
        // Pushes the label down by the image radius, truncated to whole pixels: a radius of 12.5px
        // gives a 12px top margin.
        val p = binding.tvLabel.layoutParams as LayoutParams
        p.setMargins(0, mImageRadius.toInt(), 0, 0)
        binding.tvLabel.layoutParams = p
    }

    /**
     * Takes effect on the next setImageList; images already shown are not rebuilt.
     */
    fun setMaxDisplay(max: Int) {
        mMaxDisplay = max
    }

    /**
     * Updates the label's top margin immediately; the Glide corner rounding stays fixed at 20px
     * whatever this radius is.
     */
    fun setImageRadius(mImageRadius: Float) {
        this.mImageRadius = mImageRadius
        initUI()
    }

    /**
     * Takes effect on the next setImageList.
     */
    fun setShrinkStep(mShrinkStep: Float) {
        this.mShrinkStep = mShrinkStep
    }

    /**
     * Changes the label directly; mLabelTextColor keeps the XML value.
     */
    fun setLabelTextColor(color: Int) {
        binding.tvLabel.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setImageList(imageList: List<String>?) {
        // Null or empty input returns before anything is cleared, so the images, badge and label
        // shown before stay as they were.
        if (imageList.isNullOrEmpty()) return
        mImageCount = imageList.size
        // Keeps the first mMaxDisplay images and reverses them, so the first image is added last
        // and drawn on top: [a,b,c,d] with max 3 gives [c,b,a].
        val displayImgList = imageList.take(mMaxDisplay).reversed()

        // Image views added by an earlier call are removed first, so repeated calls replace them.
        mImageViews.forEach { binding.clAlbumContainer.removeView(it) }
        mImageViews.clear()
        displayImgList.forEachIndexed { index, image ->
            val iv = getImageView(displayImgList.size, index)
            mImageViews.add(iv)
            Glide.with(context)
                .load(image)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(iv)
        }
        // The badge shows the total capped at 99, so 150 images gives "+99".
        binding.tvCount.text = "+" + Math.min(mImageCount, 99)

        // After the empty check, only a single image hides the badge.
        if (mImageCount <= 1) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
        }

        val moveX = dp2px(10f)
        // Aligns the badge with the front image's right edge plus a 10dp inset. With step 8px, 3
        // images and 10dp = 20px, this gives marginEnd 36 and bottomMargin 20.
        val marginRight = moveX + mShrinkStep * (displayImgList.size - 1)
        val p = binding.tvCount.layoutParams as LayoutParams
        p.marginStart = 0
        p.marginEnd = marginRight.toInt()
        p.topMargin = 0
        p.bottomMargin = moveX
        binding.tvCount.layoutParams = p

        val p1 = binding.tvLabel.layoutParams as LayoutParams

        p1.marginStart = 0
        // The label's right edge matches the front image, whose marginEnd is step*(size-1), and
        // its top margin repeats the radius offset from initUI.
        p1.marginEnd = (mShrinkStep * (displayImgList.size - 1)).toInt()
        p1.topMargin = mImageRadius.toInt()
        p1.bottomMargin = 0
        binding.tvLabel.layoutParams = p1
    }

    fun setLabelInfo(label: String) {
        binding.tvLabel.text = label
        if (label.isEmpty()) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
        }
    }

    fun setLabelBackgroundColor(color: Int) {
        binding.tvLabel.setBackgroundColor(color)
    }

    // Each further image is shifted left and shrunk vertically by the shrink step
    private fun getImageView(size: Int, index: Int): ImageView {
        val v = ImageView(context)
        val container = binding.clAlbumContainer
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Index 0, the last kept image, sits flush right with the largest vertical inset, while
        // the final index (the front image) has no vertical inset. With step 8 and size 3, index 0
        // gets end 0 and top/bottom 16, index 1 gets end 8 and top/bottom 8, and index 2 gets end
        // 16 and top/bottom 0.
        val moveX = index * mShrinkStep
        val moveY = (size - 1 - index) * mShrinkStep

        lp.marginStart = 0
        lp.marginEnd = moveX.toInt()
        lp.topMargin = moveY.toInt()
        lp.bottomMargin = moveY.toInt()
        v.layoutParams = lp
        // Children are added in index order, so higher indices are drawn above lower ones.
        container.addView(v)
        return v
    }

    /**
     * Converts sp to pixels, truncating toward zero.
     */
    private fun sp2px(spValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics
        ).toInt()
    }

    private fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics
        ).toInt()
    }
}
