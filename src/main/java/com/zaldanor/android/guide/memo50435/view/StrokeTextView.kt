/*
 * Draws text with an outline by pairing this view with a second, unattached TextView whose paint
 * strokes the glyph edges instead of filling them. Layout params, text, measurement and layout are
 * copied to that companion so both render the same glyphs at the same size. When drawing, the
 * stroked copy is painted first and this view's normal filled text is drawn over it, so the fill
 * sits inside a visible border.
 */
package com.zaldanor.android.guide.memo50435.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.guide.memo50435.R

class StrokeTextView : TextView {
    /**
     * Companion view that is never added to a parent. It exists only to be measured, laid out and
     * drawn onto this view's canvas.
     */
    private lateinit var borderText: TextView;

    constructor(context: Context) : super(context) {
        borderText = TextView(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        borderText = TextView(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        borderText = TextView(context, attrs, defStyle)
        init()
    }

    private fun init() {
        // The stroke width comes from the x3 dimension in pixels, and the STROKE style makes the
        // companion draw only glyph outlines.
        borderText.paint.strokeWidth = resources.getDimensionPixelSize(R.dimen.x3).toFloat()
        borderText.paint.style = Paint.Style.STROKE
        borderText.setTextColor(resources.getColor(R.color.Black))
        // Gravity is copied once at construction, so the outline lines up with the fill under the
        // gravity set from attributes.
        borderText.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        // Sharing the params lets the companion resolve the same width and height rules.
        borderText.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = borderText.text
        // Copies the text whenever it differs, for example after setText, and asks for a redraw so
        // the new outline appears.
        if (text == null || text != this.text) {
            borderText.text = this.text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The companion is measured with the same specs, giving it the same size as the filled
        // text.
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Catches text that changed without a new measure pass, then forces the companion to this
        // view's exact current width and height before drawing.
        if (borderText.text != this.text) {
            borderText.text = this.text
            borderText.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            borderText.layout(left, top, right, bottom)
        }
        // Outline first, fill second: reversing these would paint the stroke over the filled
        // glyphs.
        borderText.draw(canvas)
        super.onDraw(canvas)
    }
}
