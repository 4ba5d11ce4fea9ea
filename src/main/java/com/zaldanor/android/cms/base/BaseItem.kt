/*
 * Base for CMS list cells: each subclass supplies a layout id and binds an ExtraData into a
 * BaseViewHolder, and logEvent posts analytics events tagged with this item's source.
 */
package com.zaldanor.android.cms.base

import android.content.Context
import android.os.Bundle
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.route.analysis.LogEventRequest

abstract class BaseItem(val source: String?) {
    abstract fun getLayoutId(): Int

    abstract fun render(context: Context, helper: BaseViewHolder, data: ExtraData)
    protected fun logEvent(event: String, bundle: Bundle? = null) {
        // A null bundle becomes an empty one, so the source entry is always added.
        val param = bundle ?: Bundle()
        LogEventRequest(
            event,
            param.logEventBundleAdd("source" to source)
        ).post()
    }
}
