/*
 * Renders a species summary from a CmsName in three text rows: an "a species of" line naming the
 * species and its family, an optional also-known-as line of other common names, and a
 * scientific-name line. updateUI is the only entry point. It fills each row through a pair of
 * helpers, where the CmsName overload extracts strings and the String overload builds the styled
 * SpannableStringBuilder. When a listener is given, the name line ends with a tappable info icon
 * whose click is passed on to OnDetailIconClick.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.WidgetInfoSummaryViewBinding
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import com.zaldanor.utils.app.ResUtils

class InfoSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    private var binding: WidgetInfoSummaryViewBinding

    init {
        // Inflates and attaches the layout once, so binding is set before any updateUI call.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_info_summary_view, this, true
        )!!
    }

    fun updateUI(cmsName: CmsName?, listener: OnDetailIconClick?) {
        // A null name leaves the views unchanged; the scientific-name row is only ever made
        // visible, never hidden again here.
        cmsName ?: return
        binding.tvName.text =
            formatName(cmsName, listener)
        // LinkMovementMethod is what delivers taps to the ClickableSpan added in formatName; a
        // later call with a null listener does not undo it.
        if (listener != null) {
            binding.tvName.isClickable = true
            binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        }
        // The alias row is hidden when no other common names remain after filtering.
        formatAllName(cmsName)?.let {
            binding.tvAlias.visibility = View.VISIBLE
            binding.tvAlias.text = it
        } ?: run {
            binding.tvAlias.visibility = View.GONE
        }
        formatScientificName(cmsName)?.let {
            binding.tvScientificName.visibility = View.VISIBLE
            binding.tvScientificName.text = it
        }
    }

    private fun formatName(cmsName: CmsName, listener: OnDetailIconClick?): SpannableStringBuilder {
        val name = cmsName.name.preferredName
        val scientificName = cmsName.name.latinName
        // Uses the first FAMILY taxonomy entry; with none, both family strings are null and the
        // name line shows the species alone.
        val familyName = cmsName.taxonomies.firstOrNull { it.type == TaxonomyType.FAMILY }?.preferredName
        val familyScientificName = cmsName.taxonomies.firstOrNull { it.type == TaxonomyType.FAMILY }?.latinName
        return formatName(
            name,
            scientificName,
            familyName,
            familyScientificName,
            cmsName.name.type,
            listener
        )
    }

    private fun formatAllName(cmsName: CmsName): SpannableStringBuilder? {
        if (cmsName.name.commonNames.isNullOrEmpty()) {
            return null
        }
        // Drops nulls and any name equal to the preferred name, ignoring case: ["Rose","rose","Dog
        // rose"] with preferred "Rose" gives "Dog rose". If nothing remains, the joined string is
        // empty and the row is hidden.
        val list = cmsName.name.commonNames?.filterNotNull()?.filterNot { it.equals(cmsName.name.preferredName, true) } ?: emptyList()
        val allNames = TextUtils.join(", ", list)
        return formatAllName(allNames)
    }

    private fun formatScientificName(cmsName: CmsName): SpannableStringBuilder? {
        return formatScientificName(cmsName.name.latinName)
    }

    private fun formatName(
        name: String?, scientificName: String?, familyName: String?, familyScientificName: String?,
        type: TaxonomyType?, listener: OnDetailIconClick?
    ): SpannableStringBuilder {
        val formatId = R.string.result_base_text_a_species_of

        // Falls back to the scientific name when the preferred name is empty; the trailing space
        // becomes part of every span range computed from cs below.
        val cs = if (TextUtils.isEmpty(name)) {
            scientificName
        } else {
            name
        } + " "

        val spannable = SpannableStringBuilder()
        // The family text prefers the common family name and falls back to its latin name.
        val csfamily = if (TextUtils.isEmpty(familyName)) {
            familyScientificName
        } else {
            familyName
        }
        var startName = 0
        if (!TextUtils.isEmpty(csfamily)) {
            // Fills the format string with name and family; the span positions come from indexOf,
            // so each span starts at the first occurrence of its string in the formatted text.
            val result = ResUtils.getString(formatId, cs, csfamily)
            spannable.append(result)
            startName = result.indexOf(cs)
            val startFamily = result.indexOf(csfamily!!)
            // Base style for the whole sentence is 15sp light grey; the name and family ranges are
            // then overridden to 18sp black.
            spannable.setSpan(AbsoluteSizeSpan(15, true), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.LightGrey)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(AbsoluteSizeSpan(18, true), startName, startName + cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.black)), startName, startName + cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(AbsoluteSizeSpan(18, true), startFamily, startFamily + csfamily.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.black)), startFamily, startFamily + csfamily.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The family is italicised only when its common name is missing and the latin name is
            // shown.
            if (TextUtils.isEmpty(familyName)) {
                spannable.setSpan(StyleSpan(Typeface.ITALIC), startFamily, startFamily + csfamily.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // Without a family, the line is just the name plus its space, and startName stays 0.
            spannable.append(cs)
        }
        // Italicises the name when the preferred name is empty and cs therefore holds the
        // scientific name.
        if (TextUtils.isEmpty(name) || cs == scientificName) {
            spannable.setSpan(StyleSpan(Typeface.ITALIC), startName, startName + cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (listener != null) {
            // Two spaces are appended and only the last one carries the info icon, leaving one
            // plain space before it. The ClickableSpan covers that same character, so only the
            // icon reacts to taps.
            spannable.append("  ")
            spannable.setSpan(
                ImageSpan(context, R.drawable.info, ImageSpan.ALIGN_BASELINE),
                spannable.length - 1,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    listener.onClick()
                }
            }, spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun formatAllName(nameAlias: String?): SpannableStringBuilder? {
        val otherNames = nameAlias
        if (!TextUtils.isEmpty(otherNames)) {
            // Builds the prefix by formatting the resource with an empty argument, then appends
            // the names after it.
            val pressString = ResUtils.getString(R.string.result_base_text_also_known_as, "")

            val spannableStringBuilder = SpannableStringBuilder(pressString)
            // The colour span ends one character before the end of the prefix, so the prefix's
            // last character and the appended names keep the default colour.
            val length = spannableStringBuilder.length - 1
            spannableStringBuilder.append(otherNames)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(-0x666667),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableStringBuilder
        } else {
            return null
        }
    }


    private fun formatScientificName(scientificName: String?): SpannableStringBuilder? {
        if (!TextUtils.isEmpty(scientificName)) {
            val pressString = ResUtils.getString(R.string.result_base_text_scientific_name, "")
            val spannableStringBuilder = SpannableStringBuilder(pressString)
            // length marks where the scientific name starts. The colour span covers the prefix
            // minus its last character, and the italic span runs from length to the end.
            val length = spannableStringBuilder.length
            val value = scientificName
            spannableStringBuilder.append(value)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(-0x666667),
                0,
                length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.ITALIC),
                length,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        } else {
            return null
        }
    }

    /**
     * Callback for taps on the info icon at the end of the name line, invoked only through the
     * ClickableSpan in formatName.
     */
    interface OnDetailIconClick {
        fun onClick()
    }
}
