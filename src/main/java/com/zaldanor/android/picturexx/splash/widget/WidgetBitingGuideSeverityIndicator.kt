/*
 * Shows a three-step severity meter in which setSeverity selects every indicator whose threshold
 * the given level reaches, so the indicators fill cumulatively from low to high.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaldanor.android.picturexx.splash.databinding.WidgetBitingBugSeverityIndicatorBinding

class WidgetBitingGuideSeverityIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * index orders the levels from 0 to 3, and None has an empty tag.
     */
    enum class Severity(val index: Int, val tag: String) {
        None(0, ""),
        LOW(1, "MildSymptoms"),
        MILD(2, "ModerateSymptoms"),
        HIGH(3, "SevereSymptoms")
    }
    private val binding: WidgetBitingBugSeverityIndicatorBinding =
        WidgetBitingBugSeverityIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For example, MILD (2) selects the low and middle indicators but not high, and None (0)
     * clears all three.
     */
    fun setSeverity(severity: Severity) {
        binding.ivSeverityIndicatorLow.isSelected = severity.index >= Severity.LOW.index
        binding.ivSeverityIndicatorMiddle.isSelected = severity.index >= Severity.MILD.index
        binding.ivSeverityIndicatorHigh.isSelected = severity.index >= Severity.HIGH.index
    }
}
