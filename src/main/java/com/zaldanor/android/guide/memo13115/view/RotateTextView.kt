/*
 * Draws its text rotated about the view's center by an angle in degrees. The angle is read from
 * the bui_memo13115_degree attribute at inflation or set later with setDegrees, and onDraw wraps
 * the normal text drawing in a saved, translated and rotated canvas.
 */
package com.zaldanor.android.guide.memo13115.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.guide.memo13115.R

/**
 * 旋转的TextView
 *
 */
class RotateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mDegrees = DEFAULT_DEGREES

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BuiMemo13115RotateTextView)
        // Falls back to DEFAULT_DEGREES (0, no rotation) when the attribute is not set.
        mDegrees = array.getFloat(R.styleable.BuiMemo13115RotateTextView_bui_memo13115_degree, DEFAULT_DEGREES)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // 保存当前状态
        canvas.save()
        // 移动画布位置
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        // 设置旋转角度
        canvas.rotate(mDegrees, width / 2f, height / 2f)
        super.onDraw(canvas)
        // 还原先前的状态
        canvas.restore()
    }

    /**
     * Only stores the angle, which takes effect on the next draw pass.
     */
    fun setDegrees(degrees: Float) {
        mDegrees = degrees
    }
}
