/*
 * A ConstraintLayout that acts as an IUIMakerView: it stores a click listener, reports a fixed tag
 * and its context, and ignores any ViewGroupParameter it receives.
 */
package com.zaldanor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.uimaker.parameter.IUIMakerView
import com.zaldanor.android.uimaker.parameter.ResourceConverter
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.android.uimaker.parameter.baseview.ViewGroupParameter

class GlConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IUIMakerView<ViewGroupParameter> {
    /**
     * Starts null, and nothing in this class invokes it.
     */
    override var uiMakerOnClickListener: UiMakerOnClickListener? = null

    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: ViewGroupParameter
    ) {
        // No parameters are applied to this layout.
    }

    override fun getUiMakerViewTag() = "GlConstraintLayout"

    override fun getViewContext(): Context = context
}
