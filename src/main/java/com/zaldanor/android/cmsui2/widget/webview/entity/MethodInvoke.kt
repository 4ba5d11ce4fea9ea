package com.zaldanor.android.cmsui2.widget.webview.entity

/** A call from a page's script (JSON); a call without invokeId expects no answer. */
class MethodInvoke {
    /**
     * Null when the page wants no answer; otherwise this pairs the response with its call.
     */
    var invokeId: Int? = null
}
