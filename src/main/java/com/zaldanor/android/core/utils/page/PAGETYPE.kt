/*
 * Enumerates page kinds: activity, fragment, dialog, plus DEFAULT.
 */
package com.zaldanor.android.core.utils.page

enum class PAGETYPE {
    ACTIVITY,
    FRAGMENT,
    DIALOG,
    DEFAULT
}
