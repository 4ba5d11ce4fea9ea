/*
 * Builds a gray TextView holding the medicinal-value notice from resources, prefixed with an
 * asterisk that SpanStyle colors red. Each call creates a new view for the given context.
 */
package com.zaldanor.android.cmsui2.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.common.SpanStyle
import com.zaldanor.utils.app.ResUtils

object CmsViewUtil {
    fun getMedicinalView(context: Context): TextView {
        val medicinal = "*" + ResUtils.getString(R.string.text_plant_medicinal_value_desc)
        //添加药用价值提示
        val textMedicinal = TextView(context)
        textMedicinal.setPadding(0, ResUtils.getDimension(R.dimen.x10).toInt(), 0, 0)
        textMedicinal.setLineSpacing(0f, 1.3f)
        // Only the "*" marker carries the red span; the view-wide gray set below applies to the
        // rest of the text.
        textMedicinal.text = SpanStyle(medicinal, "*")
            .setTextColor(Color.RED)
            .create()
        textMedicinal.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResUtils.getDimension(R.dimen.x26)
        )
        textMedicinal.setTextColor(ResUtils.getColor(R.color.Gray))
        return textMedicinal
    }
}
