/*
 * ConstraintLayout subclass that only adds two nullable settings, minSize and maxLine, which stay
 * null until a caller assigns them.
 */
package com.zaldanor.widget.layout

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class UnifyTextSizeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var minSize: Float? = null
    var maxLine: Int? = null
}
