/*
 * Policy view variant using its third layout; it builds the title text itself from two string
 * resources and centers the title after the base class has applied the parameter.
 */
package com.zaldanor.widget.purchase.policy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaldanor.android.uimaker.parameter.ResourceConverter
import com.zaldanor.android.uimaker.parameter.componentview.GlPolicyViewParameter
import com.zaldanor.widget.R

class GlPolicyView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GlBasePolicyView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.gl_policy_layout3, this, true)
    }

    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: GlPolicyViewParameter
    ) {
        parameter.desc?.textResId = "bui_text_payment_will_be_charged"
        // The two strings are joined with no separator, so any spacing must come from the
        // resources. This sets text rather than textResId, resolved through this view's context.
        parameter.title?.text = context.getString(R.string.base_widget_text_recurbilling) +
                context.getString(R.string.base_widget_text_cancel_any_time_in_google_play)
        parameter.title?.width = ViewGroup.LayoutParams.MATCH_PARENT
        super.parseParameter(loadLocalResource, resourceConverter, parameter)
        // Applied after the base call so this is the last gravity set on the title.
        titleView.gravity = Gravity.CENTER
    }
}
