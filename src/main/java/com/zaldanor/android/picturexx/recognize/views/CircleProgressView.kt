/*
 * Draws a white 6 dp ring arc whose sweep follows the progress set through setProgress, clamped to
 * 0 to 1.
 */
package com.zaldanor.android.picturexx.recognize.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the progress, 0 to 1.
 */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bounds = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Insets by half the stroke width so the stroke stays inside the view.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Starts at -90 degrees, the top; progress 0.25 sweeps 90 degrees, a quarter of the ring.
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint)
    }
}
