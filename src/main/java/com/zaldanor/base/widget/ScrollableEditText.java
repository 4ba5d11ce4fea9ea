/*
 * Edit text that, while focused, stops its parent from intercepting touch events, so drags scroll
 * its own content instead of an enclosing scroll container.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollableEditText extends AppCompatEditText {

    public ScrollableEditText(Context context) {
        super(context);
        init();
    }

    public ScrollableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Overscroll effects always show, and the scrollbar is drawn outside the padded content
        // area.
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasFocus() && getParent() != null) {
            // Disallow the touch request for parent scroll on touch of child view
            getParent().requestDisallowInterceptTouchEvent(true);
            // A generic scroll action, such as a mouse wheel, gives interception back to the
            // parent and is consumed here without reaching the base class.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

}
