/*
 * Parameter subclass for the third policy view; adds no fields.
 */
package com.zaldanor.android.uimaker.parameter.componentview

class GlPolicyView3Parameter : GlPolicyViewParameter() {
    override val viewName: String
        get() = "GlPolicyView3"
}
