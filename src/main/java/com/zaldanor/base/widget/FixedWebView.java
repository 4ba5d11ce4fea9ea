/*
 * A WebView subclass in which every constructor passes its context through getFixedContext before
 * calling super. It reports over-scroll events to at most one optional listener. onOverScrolled
 * notifies the listener first and then runs the default handling.
 */
package com.zaldanor.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    /**
     * Holds a single listener: setting a new one replaces the old one, and null turns notification
     * off.
     */
    private OnOverScrolledListener onOverScrolledListener;

    public void setOnOverScrolledListener(OnOverScrolledListener onOverScrolledListener) {
        this.onOverScrolledListener = onOverScrolledListener;
    }

    public interface OnOverScrolledListener {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    @SuppressLint("RestrictedApi")
    public FixedWebView(Context context) {
        // A static helper is needed because no instance method can run before super; the context
        // is returned unchanged, so WebView gets the caller's context.
        super(getFixedContext(context));
    }

    @SuppressLint("RestrictedApi")
    public FixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    @SuppressLint("RestrictedApi")
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @SuppressLint("RestrictedApi")
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("RestrictedApi")
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The listener sees the values before the base WebView handles the over-scroll.
        if (onOverScrolledListener != null) {
            onOverScrolledListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * All five constructors route through here, so a change here applies to each of them.
     */
    private static Context getFixedContext(Context context) {
        return context;
    }
}
