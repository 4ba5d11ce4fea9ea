package com.zaldanor.base.utils

import java.util.Locale

/**
 * Uses the default locale, so 1.2 may show as 1,2. 999 stays in m, and 1000 gives "1.0 km".
 */
object LocationUtil {

    /** "850 m" below a kilometre, else "1.2 km". */
    fun formatDistance(meters: Int): String =
        if (meters < 1000) "$meters m" else String.format(Locale.getDefault(), "%.1f km", meters / 1000f)
}
