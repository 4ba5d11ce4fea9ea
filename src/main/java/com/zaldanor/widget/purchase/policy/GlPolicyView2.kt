/*
 * Policy view variant that inflates its second layout and replaces the title and description
 * resource ids on every call, unlike the first variant, which changes the title only for one exact
 * text.
 */
package com.zaldanor.widget.purchase.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaldanor.android.uimaker.parameter.ResourceConverter
import com.zaldanor.android.uimaker.parameter.componentview.GlPolicyViewParameter
import com.zaldanor.widget.R

class GlPolicyView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GlBasePolicyView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.gl_policy_layout2, this, true)
    }

    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: GlPolicyViewParameter
    ) {
        parameter.desc?.textResId = "bui_text_payment_will_be_charged"
        // Assigned whenever a title object exists; a null title or desc simply skips its
        // assignment.
        parameter.title?.textResId = "base_widget_no_commitment"
        parameter.title?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Called last so the base class reads the adjusted parameter.
        super.parseParameter(loadLocalResource, resourceConverter, parameter)
    }
}
