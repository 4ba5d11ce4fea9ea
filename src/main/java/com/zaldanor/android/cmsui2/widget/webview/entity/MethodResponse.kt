package com.zaldanor.android.cmsui2.widget.webview.entity

/** The answer to a MethodInvoke, handed to the page's window.__jsb.onResponse as JSON. */
class MethodResponse
