/*
 * Wraps a WebViewItem in a CmsMultiEntity of type TYPE_WEB_VIEW, so a list can tell web blocks
 * from other blocks by their item type. The WebView is built and starts loading its url when the
 * block is created, not when it is first shown. Each render then moves that same WebView into the
 * row's container.
 */
package com.zaldanor.android.cmsui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.CmsMultiEntity
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.picturexx.splash.R

/**
 * Builds CMS blocks for a CmsView.
 */
object CmsFactory {

    const val TYPE_WEB_VIEW = 2

    /** A block showing the page at url in a web view. */
    fun createWebView(
        context: Context,
        url: String,
        feedBackEnable: Boolean = false,
        downloadEnable: Boolean = false,
        pageName: String? = null,
    ): CmsMultiEntity = CmsMultiEntity(TYPE_WEB_VIEW, "", WebViewItem(context, url, pageName))

    private class WebViewItem(context: Context, private val url: String, pageName: String?) : BaseItem(pageName) {
        private val webView = WebView(context).apply { loadUrl(this@WebViewItem.url) }

        override fun getLayoutId(): Int = R.layout.item_cms_web_view

        override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
            val container = helper.getView<FrameLayout>(R.id.fl_cms_web_container)
            (webView.parent as? ViewGroup)?.removeView(webView)
            container.removeAllViews()
            container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
