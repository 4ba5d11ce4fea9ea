/*
 * Extends AbsJsMethod so each invoke first runs the parent's handling, then forwards the same
 * MethodInvoke and the possibly null callback to the OnMethodCallback given at construction.
 */
package com.zaldanor.android.cmsui2.widget.webview

import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke

abstract class BaseJsMethod(
    pageName: String,
    private val onMethodCallback: OnMethodCallback
) : AbsJsMethod(pageName) {

    override fun invoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?) {
        super.invoke(methodInvoke, methodCallback)
        onMethodCallback.onCall(methodInvoke, methodCallback)
    }

    interface OnMethodCallback {
        fun onCall(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?)
    }
}
