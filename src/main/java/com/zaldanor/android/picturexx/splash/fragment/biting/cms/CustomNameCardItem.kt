/*
 * Renders a CMS name card from a single, possibly null SimpleCmsItem: the common name, an optional
 * scientific-name line and a severity indicator. formatScientificName builds the scientific line
 * as a grey localized prefix followed by the italic Latin name, and render hides that view when no
 * Latin name is present. The severity comes from the severity extension on the item and falls back
 * to None.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting.cms

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.fragment.biting.severity
import com.zaldanor.android.picturexx.splash.widget.WidgetBitingGuideSeverityIndicator
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.utils.app.ResUtils

class CustomNameCardItem(
    private val simpleCmsItem: SimpleCmsItem?,
    pageFrom: String
) : BaseItem(pageFrom) {

    override fun getLayoutId(): Int {
        return R.layout.biting_cms_custom_name_card
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {

        helper.setText(R.id.tv_name, simpleCmsItem?.commonName)
        helper.getView<AppCompatTextView>(R.id.tv_scientific_name).apply {
            val scientificName = formatScientificName(simpleCmsItem?.latinName)
            visibility = if (scientificName.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = scientificName
        }
        // The indicator shows None when the item is null or when its severity evaluates to null.
        val severity = simpleCmsItem?.let { cmsItem ->
            cmsItem.severity
        } ?: WidgetBitingGuideSeverityIndicator.Severity.None
        helper.getView<WidgetBitingGuideSeverityIndicator>(R.id.indicator_severity).apply {
            setSeverity(severity)
        }
    }

    /**
     * Returns null for a null or empty name, and render uses that null to set the view to GONE.
     */
    private fun formatScientificName(scientificName: String?): SpannableStringBuilder? {
        if (TextUtils.isEmpty(scientificName)) {
            return null
        }

        // The string resource is formatted with an empty argument, so only its fixed text makes up
        // the prefix.
        val scientificPrefix: String = ResUtils.getString(
            com.zaldanor.android.picturexx.R.string.result_base_text_scientific_name,
            ""
        )
        val builder = SpannableStringBuilder(scientificPrefix)
        // start marks where the Latin name begins, just after the prefix.
        val start = builder.length

        builder.append(scientificName)
        // The grey span ends one character before the prefix ends, so the prefix's last character
        // keeps the default colour, e.g. a 6-character prefix is grey over indices 0 to 4.
        builder.setSpan(
            ForegroundColorSpan(-0x666667),
            0,
            start - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The italic span covers exactly the appended Latin name, from the end of the prefix to
        // the end of the text.
        builder.setSpan(
            StyleSpan(Typeface.ITALIC),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    companion object {
        fun create(
            simpleCmsItem: SimpleCmsItem?,
            pageFrom: String
        ): CustomNameCardItem {
            return CustomNameCardItem(simpleCmsItem, pageFrom)
        }
    }

}
