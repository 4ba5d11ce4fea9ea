/*
 * Turns a Date into text made of the day, the month name and the year, reading the fields from a
 * default-zone Calendar and taking the month name from string resources through ResUtils.
 */
package com.zaldanor.android.base.agreement.util

import com.zaldanor.android.base.agreement.R
import com.zaldanor.utils.app.ResUtils
import java.util.Calendar
import java.util.Date

internal object TimeUtil {
    fun formatDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so the +1 maps it to 1..12; for example, MONTH 2 becomes 3
        // and picks the March string. The day is not zero-padded.
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${getMonth(calendar.get(Calendar.MONTH) + 1)} ${
            calendar.get(
                Calendar.YEAR
            )
        }"
    }

    /**
     * Any value outside 1..12 falls back to the January string.
     */
    private fun getMonth(month: Int): String {
        return ResUtils.getString(
            when (month) {
                1 -> R.string.agreement_month_january
                2 -> R.string.agreement_month_february
                3 -> R.string.agreement_month_march
                4 -> R.string.agreement_month_april
                5 -> R.string.agreement_month_may
                6 -> R.string.agreement_month_june
                7 -> R.string.agreement_month_july
                8 -> R.string.agreement_month_august
                9 -> R.string.agreement_month_september
                10 -> R.string.agreement_month_october
                11 -> R.string.agreement_month_november
                12 -> R.string.agreement_month_december
                else -> R.string.agreement_month_january
            }
        )
    }
}
