package com.zaldanor.android.cmsui2.widget.webview

import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke

/** The script methods of one page ([pageName]), given to CmsJsbFixedWebView.initJsb as its listener. */
abstract class AbsJsMethod(val pageName: String) : CmsJsbFixedWebView.MethodListener {

    /**
     * Every call from the page reaches invoke. By default invoke does nothing with it.
     */
    override fun jsInvoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?) {
        invoke(methodInvoke, methodCallback)
    }

    /** Subclasses act on the call. */
    open fun invoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?) {}
}
