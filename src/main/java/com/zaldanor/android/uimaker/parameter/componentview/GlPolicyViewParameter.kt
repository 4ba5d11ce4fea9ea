/*
 * Base for policy view parameters, adding optional title and description text settings; subclasses
 * supply viewName.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.baseview.TextViewParameter

abstract class GlPolicyViewParameter : ComponentViewParameter() {
    /**
     * Stays null until set, so readers must handle a missing title.
     */
    var title: TextViewParameter? = null
    var desc: TextViewParameter? = null
}
