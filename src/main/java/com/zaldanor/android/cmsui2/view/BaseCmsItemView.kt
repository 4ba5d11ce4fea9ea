package com.zaldanor.android.cmsui2.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * A content block of a CmsView; subclasses give its layout and fill the inflated view.
 */
abstract class BaseCmsItemView(val source: String?) {
    abstract fun getLayoutId(): Int

    /**
     * rootView comes from getLayoutId. It may have been drawn by another block with the same
     * layout, so render should set everything it shows.
     */
    abstract fun render(context: Context, rootView: View, data: ExtraData)

    /**
     * Every event carries this block's source.
     */
    protected fun logEvent(eventName: String, bundle: Bundle? = null) {
        // Without a given bundle, a new one carries only the source, which may be null.
        LogEventRequest(eventName, (bundle ?: Bundle()).logEventBundleAdd("source" to source)).post()
    }
}
