/*
 * Draws outlined text by keeping a second, unattached TextView whose paint strokes the glyph edges
 * in black at the x3 dimension width, while this view paints the normal filled text over it. The
 * helper is built from the same constructor arguments, so it gets the same XML attributes, such as
 * text size and typeface. Its text, measurement, layout and layout params are copied from this
 * view as they change.
 */
package com.zaldanor.android.guide.memo26314.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.guide.memo26314.R

class StrokeTextView: TextView {

    constructor(context: Context?) : super(context) {
        borderText = TextView(context)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        borderText = TextView(context, attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        borderText = TextView(context, attrs, defStyleAttr)
        init()
    }

    private lateinit var borderText: TextView

    /**
     * Gravity is copied only once, here, so changing this view's gravity later does not reach the
     * outline copy.
     */
    private fun init() {
        borderText.paint.run {
            //描边宽度
            strokeWidth = resources.getDimensionPixelSize(R.dimen.x3).toFloat()
            //描边类型
            style = Paint.Style.STROKE
        }
        //描边颜色
        borderText.setTextColor(resources.getColor(R.color.Black))
        // 对齐方式
        borderText.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // When the text has changed since the last sync, the outline copy is updated and sized
        // exactly to this view so the two glyph runs line up.
        if (borderText.text != this.text) {
            borderText.text = this.text
            borderText.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            borderText.layout(left, top, right, bottom)
        }
        // Drawing the stroke before super puts the filled glyphs on top, so only the outer part of
        // the stroke stays visible.
        borderText.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (borderText.text == null || borderText.text != this.text) {
            borderText.text = this.text
            // Schedules a redraw so the new outline text gets painted.
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText.layoutParams = params
    }
}
