/*
 * Maps a CMS item's "BitesSeverity" field value to a Severity constant for the severity indicator.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import com.zaldanor.android.picturexx.splash.widget.WidgetBitingGuideSeverityIndicator.Severity
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem

val SimpleCmsItem.severity: Severity
    get() {
        val severityTag =
            fields?.firstOrNull { field -> field.key == "BitesSeverity" }?.value
        // A null fields list, a missing key or an unrecognised tag all give Severity.None. When
        // the key repeats, the first match wins.
        return when (severityTag) {
            null -> Severity.None
            Severity.LOW.tag -> Severity.LOW
            Severity.MILD.tag -> Severity.MILD
            Severity.HIGH.tag -> Severity.HIGH
            else -> Severity.None
        }
    }
