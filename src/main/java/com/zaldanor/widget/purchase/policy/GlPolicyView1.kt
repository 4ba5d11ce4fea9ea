/*
 * Policy view that inflates its own layout into itself and rewrites the incoming parameter before
 * handing it to the base class. The parameter object is changed in place, so the caller's object
 * keeps the new resource ids and width afterwards.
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

class GlPolicyView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GlBasePolicyView(context, attrs) {
    init {
        // The layout is attached as children of this view during construction, before any
        // parameter is parsed.
        LayoutInflater.from(context).inflate(R.layout.gl_policy_layout1, this, true)
    }

    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: GlPolicyViewParameter
    ) {

        // Swap the default English title for its localized resource
        if (parameter.title?.text == "Cancel any time in Google Play") {
            // Only an exact match of that English text is swapped; any other text, or a null
            // title, is left as it is.
            parameter.title?.textResId = "base_widget_text_cancel_any_time_in_google_play"
        }
        parameter.desc?.textResId = "bui_text_payment_will_be_charged"
        parameter.title?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Overrides are set before this call so the base class sees them, while the gravity is set
        // after it so it is the last value applied.
        super.parseParameter(loadLocalResource, resourceConverter, parameter)
        titleView.gravity = Gravity.CENTER
    }
}
