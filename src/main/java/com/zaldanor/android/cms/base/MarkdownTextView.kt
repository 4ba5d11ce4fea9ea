/*
 * A TextView whose touch results depend on whether a link was hit. Its nested
 * LocalLinkMovementMethod finds the ClickableSpan under the finger, selects it on down, fires it
 * on up, and flags linkHit on the view. onTouchEvent resets that flag before each event, then
 * returns it instead of the normal result, so touches off links can pass to parent views.
 */
package com.zaldanor.android.cms.base

import android.content.Context
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class MarkdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    //把false设置成true 如果当前位置没有url的话，就不消耗点击事件
    var dontConsumeNonUrlClicks = true
    /**
     * Set only by LocalLinkMovementMethod during super.onTouchEvent, when the touch lands on a
     * link.
     */
    var linkHit = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cleared first so a hit from an earlier event does not leak into this one.
        linkHit = false
        val res = super.onTouchEvent(event)
        return if (dontConsumeNonUrlClicks) linkHit else res
    }

    /**
     * Shared through instance; the private constructor blocks other instances.
     */
    class LocalLinkMovementMethod private constructor() : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            val action = event.action
            // Only down and up are hit-tested; move and cancel fall through to plain scrolling
            // below.
            if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN
            ) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Converts view coordinates to layout coordinates, e.g. x 120 with left padding 20
                // and scrollX 0 gives 100.
                val textX = x - widget.totalPaddingLeft
                val textY = y - widget.totalPaddingTop
                val scrollX = textX + widget.scrollX
                val scrollY = textY + widget.scrollY
                val layout: Layout = widget.layout
                val line = layout.getLineForVertical(scrollY)
                // The character offset at that point; spans covering it are the links hit.
                val off = layout.getOffsetForHorizontal(line, scrollX.toFloat())
                val links = buffer.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // Down only highlights the link, and the click fires on up, so the first
                    // span's onClick runs once per tap.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0])
                        )
                    }
                    if (widget is MarkdownTextView) {
                        widget.linkHit = true
                    }
                } else {
                    // Off a link: clear any highlight, let Touch scroll, and report the event
                    // unconsumed.
                    Selection.removeSelection(buffer)
                    Touch.onTouchEvent(widget, buffer, event)
                    return false
                }
                return true
            }
            return Touch.onTouchEvent(widget, buffer, event)
        }

        companion object {
            /**
             * Created once on first access, under a lock.
             */
            val instance: LocalLinkMovementMethod by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                LocalLinkMovementMethod()
            }
        }
    }
}
