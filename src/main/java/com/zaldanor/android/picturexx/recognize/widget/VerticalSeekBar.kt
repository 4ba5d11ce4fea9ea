/*
 * Turns a standard seek bar upright by swapping width and height when measuring and sizing, and by
 * rotating the canvas before the normal drawing. Touches are mapped from the vertical position,
 * and drag changes reach the stored listener with fromUser true.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar standing upright, its maximum at the top.
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The parent lays out a horizontal bar as long as this view is tall.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After turning by -90 degrees the drawing sits above the view; shifting by the height
        // brings it back inside.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The top is max and the bottom is 0. With max 100 and height 400, y 100 gives 100
                // - 25 = 75; touches outside the view are clamped to 0 to max.
                val value = max - (max * event.y / height).toInt()
                setProgressFromUser(value.coerceIn(0, max))
            }
        }
        return true
    }

    private fun setProgressFromUser(value: Int) {
        if (value == progress) return
        // setProgress reports fromUser false; the listener is told of a drag itself.
        super.setProgress(value)
        onSizeChanged(width, height, 0, 0)
        listener?.onProgressChanged(this, value, true)
    }

    private var listener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        listener = l
        super.setOnSeekBarChangeListener(l)
    }
}
