/*
 * Parameter subclass for the second policy view; adds no fields.
 */
package com.zaldanor.android.uimaker.parameter.componentview

class GlPolicyView2Parameter : GlPolicyViewParameter() {
    override val viewName: String
        get() = "GlPolicyView2"
}
