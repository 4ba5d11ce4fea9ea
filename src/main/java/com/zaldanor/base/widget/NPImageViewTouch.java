/*
 * Zoomable image view that reports its viewport with the left edge moved to zero, and decides
 * horizontal scrollability by comparing the bitmap's on-screen rectangle with the view's global
 * visible rectangle.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class NPImageViewTouch extends ImageViewTouch {

    public NPImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onViewPortChanged(float l, float t, float r, float b) {
        // Width is kept as r - l while the origin moves to 0; for example l=20, r=320 is passed on
        // as 0 to 300.
        super.onViewPortChanged(0, t, r - l, b);
    }

    @Override
    public boolean canScroll(int direction) {
        RectF bitmapRect = this.getBitmapRect();
        this.updateRect(bitmapRect, this.mScrollPoint);

        Rect visibleRect = new Rect();
        this.getGlobalVisibleRect(visibleRect);

        if (bitmapRect == null) {
            return false;
        }

        if (bitmapRect.left >= visibleRect.left && bitmapRect.right <= visibleRect.right) {
            return false;
        }

        if (bitmapRect.right >= visibleRect.right && direction < 0) {
            return Math.abs(bitmapRect.right - visibleRect.right) > 1;
        }

        if (bitmapRect.left <= 0 && direction > 0) {
            return Math.abs(bitmapRect.left - visibleRect.left) > 1;
        }

        // Differences of 1 px or less count as aligned, so no scroll is reported.
        return Math.abs(bitmapRect.left - mScrollPoint.x) > 1;
    }

}
