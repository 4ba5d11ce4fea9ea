/*
 * Shrinks the text size until the whole text, measured as one line, fits the view's width. Each
 * measure pass tries whole-number sizes from the maximum down to the minimum and applies the first
 * that fits, or the minimum if none does. The size bounds are read once at construction, and any
 * text change resets the size to the maximum so the next measure pass refits from the top.
 */
package com.zaldanor.android.membership.memo16882.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.membership.memo16882.R

class AutoFitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var offsetSize = 0f
    private var mMinTextSize = 8f
    private var mMaxTextSize = 14f
    private val mTextPaint = TextPaint()
    private var mFontMetricsInt: Paint.FontMetricsInt? = null
    private var mLoadContent: String? = null
    private var mSourceTextContentSize = 0
    private var mViewWidth = 0
    private var mViewHeight = 0
    private var mViewHeightSpec: Int
    /**
     * Reads both bounds from the AutoFitTextView styleable, falling back to dimension resources,
     * and swaps them if they are given in reverse, so mMinTextSize never exceeds mMaxTextSize
     * after construction.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView)
        val attrMinTextSize = array.getDimension(R.styleable.AutoFitTextView_minTextSize
                , context.resources.getDimension(R.dimen.x2))
        val attrMaxTextSize = array.getDimension(R.styleable.AutoFitTextView_maxTextSize
                , context.resources.getDimension(R.dimen.x14))
        mMinTextSize = Math.min(attrMinTextSize, attrMaxTextSize)
        mMaxTextSize = Math.max(attrMinTextSize, attrMaxTextSize)
        mTextPaint.textSize = mMaxTextSize
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mMaxTextSize)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        if (mFontMetricsInt == null) {
            mFontMetricsInt = mTextPaint.fontMetricsInt
        }
        mLoadContent = text.toString()
        val measureTextSize = mMaxTextSize.toInt()
        // Shrink the text size step by step until the content fits, stopping at the minimum size
        loop@ for (i in measureTextSize downTo mMinTextSize.toInt()) {
            paint.textSize = i.toFloat()
            mSourceTextContentSize = paint.measureText(mLoadContent).toInt()
            when {
                // Example: max 14, min 8, available width 100 px. If the text measures 120, 111
                // and 103 px at sizes 14, 13 and 12 and under 100 at 11, then 11 px is applied and
                // offsetSize becomes 3. Fractional bounds are truncated by toInt.
                mViewWidth - mSourceTextContentSize < 0 && i != mMinTextSize.toInt() -> continue
                else -> {
                    offsetSize = mMaxTextSize - i
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, i.toFloat())
                    break@loop
                }
            }
        }
        // The fitted size is set before super.onMeasure, so the measured height follows it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // setTextSize requests a new layout, so the following onMeasure refits the new text.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize)
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    fun setMaxTextSize(maxTextSize: Float) {
        mTextPaint.textSize = mMaxTextSize
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize)
        mMaxTextSize = maxTextSize
    }

    fun setMinTextSize(minTextSize: Float) {
        // Nothing checks this against the maximum: if min exceeds max, the downTo range is empty
        // and the size is left unchanged.
        mMinTextSize = minTextSize
    }

    init {
        mViewHeightSpec = 0
        initAttrs(context, attrs)
    }
}
