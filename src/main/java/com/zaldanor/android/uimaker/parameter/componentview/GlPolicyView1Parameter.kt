/*
 * Parameter subclass for the first policy view; adds no fields.
 */
package com.zaldanor.android.uimaker.parameter.componentview

class GlPolicyView1Parameter : GlPolicyViewParameter() {
    override val viewName: String
        get() = "GlPolicyView1"
}
