/*
 * Draws outlined text with a second TextView that is never attached to the layout. That twin holds
 * the same text with a stroke-style paint and is painted under this view's own filled glyphs. Each
 * constructor builds the twin from the same arguments before init sets its stroke width, black
 * color and gravity. Layout params, measure and layout calls are forwarded so both views share
 * bounds. Text changes are copied to the twin in onMeasure and checked again in onDraw.
 */
package com.zaldanor.android.guide.memo26342.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.guide.memo26342.R

class StrokeTextView : TextView {

    private lateinit var borderText :TextView

    constructor(context: Context?) : super(context){
        borderText = TextView(context)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        borderText = TextView(context,attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs,
        defStyle){
        borderText = TextView(context,attrs,defStyle)
        init()
    }

    private fun init() {
        borderText.paint.run {
            this.strokeWidth = resources.getDimensionPixelSize(R.dimen.x3).toFloat()
            this.style = Paint.Style.STROKE
        }
        borderText.setTextColor(resources.getColor(R.color.Black))
        // Gravity is copied only once here, so later gravity changes on this view do not reach the
        // outline.
        borderText.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val stringBuilder = borderText.text
        //当前文本和描边文本不是同一个才进行赋值
        if (stringBuilder == null || stringBuilder != text) {
            borderText.text = text
            // Asks for a redraw so the outline repaints with the newly copied text.
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Covers text that changed without a fresh measure pass. The twin is measured exactly at
        // this view's current width and height, so the outline lines up with the fill.
        if (borderText.text != this.text) {
            borderText.text = this.text
            borderText.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            borderText.layout(left, top, right, bottom)
        }
        // The stroke must be drawn before super.onDraw so the filled glyphs sit on top. In the
        // reverse order the black outline would cover the inner edges of the fill.
        borderText.draw(canvas)
        super.onDraw(canvas)
    }

}
