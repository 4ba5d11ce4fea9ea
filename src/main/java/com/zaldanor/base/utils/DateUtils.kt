package com.zaldanor.base.utils

import android.text.format.DateUtils.DAY_IN_MILLIS
import android.text.format.DateUtils.HOUR_IN_MILLIS
import android.text.format.DateUtils.MINUTE_IN_MILLIS
import android.text.format.DateUtils.WEEK_IN_MILLIS
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils
import java.text.DateFormat
import java.util.Date

object DateUtils {

    /** The date in the medium style of the current locale; "" for none. */
    fun formatDate(date: Date?): String = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: ""

    /** "just now", minutes, hours or days ago; a week or more ago gives the date. */
    fun getDateAgoString(date: Date?): String {
        date ?: return ""
        // A date in the future gives a negative gap, which falls under "just now".
        val ago = System.currentTimeMillis() - date.time
        return when {
            ago < MINUTE_IN_MILLIS -> ResUtils.getString(R.string.text_just_now)
            // Integer division rounds down: 119 s gives 1 minute, and 3 h 59 m gives 3 hours.
            ago < HOUR_IN_MILLIS -> ResUtils.getString(R.string.text_minute_ago, ago / MINUTE_IN_MILLIS)
            ago < DAY_IN_MILLIS -> ResUtils.getString(R.string.text_hour_ago, ago / HOUR_IN_MILLIS)
            ago < WEEK_IN_MILLIS -> ResUtils.getString(R.string.text_day_ago, ago / DAY_IN_MILLIS)
            else -> formatDate(date)
        }
    }
}
