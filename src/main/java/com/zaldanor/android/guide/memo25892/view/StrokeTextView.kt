/*
 * Draws text with an outline by keeping a hidden second TextView, borderText, whose paint is set
 * to stroke mode in black. borderText is never added to a view hierarchy. Instead, each measure,
 * layout and draw pass of this view is forwarded to it, so the two stay the same size and hold the
 * same text. In onDraw the outline is painted first and this view's normal fill is painted over
 * it.
 */
package com.zaldanor.android.guide.memo25892.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.guide.memo25892.R

class StrokeTextView : TextView {
    private lateinit var borderText: TextView

    /**
     * Each constructor builds borderText from the same arguments, so it picks up the same XML
     * attributes, before init() changes its paint.
     */
    constructor(context: Context) : super(context) {
        borderText = TextView(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        borderText = TextView(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        borderText = TextView(context, attrs, defStyle)
        init()
    }

    /**
     * Gravity is copied only once, here, so a later gravity change on this view does not reach the
     * outline.
     */
    private fun init() {
        val borderParams: TextPaint = borderText.getPaint()
        borderParams.strokeWidth = resources.getDimensionPixelSize(R.dimen.x3).toFloat()
        borderParams.style = Paint.Style.STROKE
        borderText.setTextColor(resources.getColor(R.color.Black))
        borderText.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // If the text changed after the last layout, borderText is re-measured at exactly this
        // view's current width and height. This keeps the outline glyphs in the same place as the
        // fill.
        if (borderText.text != this.text) {
            borderText.text = this.text
            borderText.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            borderText.layout(left, top, right, bottom)
        }
        // Order matters: drawing the outline before super.onDraw lets the fill cover the inner
        // half of the stroke.
        borderText.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val outlinetext = borderText.text
        // Syncs the text before measuring, so the outline measures the same string as this view
        // does.
        if (outlinetext == null || outlinetext != this.text) {
            borderText.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText.setLayoutParams(params)
    }
}
