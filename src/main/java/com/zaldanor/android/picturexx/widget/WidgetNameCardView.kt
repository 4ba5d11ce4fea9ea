/*
 * Renders a name card inside a constraint layout: a styled title line, optional lines for other
 * common names, the scientific name and the genus, and a grid of tag chips drawn from a CMS name
 * record. `updateUI` is the single entry point. It wires the change-result button, picks one
 * formatter per text view, shows or hides each view depending on whether its formatter returns
 * text, and then rebuilds the tag grid. The two listener setters must be called before `updateUI`,
 * because `updateUI` reads the info listener once, while it builds the title. Tag chips report
 * taps through the lambda passed to `updateUI`, not through the stored listeners.
 */
package com.zaldanor.android.picturexx.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.enumdef.InsectNameCardTag
import com.zaldanor.android.enumdef.insectNameCardNegativeTag
import com.zaldanor.android.enumdef.insectNameCardPositiveTag
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.databinding.WidgetNameCardViewBinding
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsTagString
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

import org.json.JSONObject

/**
 * Compound view whose layout is inflated once in `init`; all later work goes through the resulting
 * binding, and callers drive it only through the chained setters and `updateUI`.
 */
class WidgetNameCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in `init`; every access uses `?.`, so if it were null each UI update would silently do
     * nothing instead of crashing.
     */
    private var binding: WidgetNameCardViewBinding? = null
    /**
     * Only checked for null inside `updateUI` to decide whether the title becomes clickable; this
     * class never invokes it.
     */
    private var onInfoClickListener: OnInfoClickListener? = null
    /**
     * Invoked when the change-result button is tapped; because the click handler reads this field
     * at tap time, replacing the listener later still takes effect.
     */
    private var onResultChangeListener: OnResultChangeClickListener? = null

    /**
     * Inflates `widget_name_card_view` with `attachToRoot` set to true, so the inflated views
     * become children of this layout and the binding refers to them.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_name_card_view,
            this,
            true
        )
    }

    /**
     * Returns this view so the setter can be chained with `setOnInfoClickListener` and then
     * `updateUI`.
     */
    fun setOnResultChangeClickListener(listener: OnResultChangeClickListener?): WidgetNameCardView {
        this.onResultChangeListener = listener
        return this
    }

    /**
     * Returns this view for chaining; it has to run before `updateUI`, or the title is not made
     * clickable.
     */
    fun setOnInfoClickListener(listener: OnInfoClickListener?): WidgetNameCardView {
        this.onInfoClickListener = listener
        return this
    }

    /**
     * The result depends on the inputs. With no record and no extra name, nothing changes except
     * the button wiring. With only an extra name, just the title is set, and the alias,
     * scientific-name and genus views and the tags keep whatever they showed before. With a
     * record, every section is recomputed.
     */
    fun updateUI(cmsName: CmsName?, extraName: String?, onTagClick: (InsectNameCardTag) -> Unit) {
        // The button is wired before the early returns, so it works even when there is nothing to
        // display.
        binding?.ivChangeResult?.setSingleClickListener {
            onResultChangeListener?.onClick()
        }
        if (cmsName == null && extraName.isNullOrEmpty()) {
            return
        }
        // The extra name goes in as the common name, with an empty scientific name and no family.
        // Because a non-empty extra name never equals "", it is shown as-is, bold and not italic.
        if (cmsName == null && !extraName.isNullOrEmpty()) {
            binding?.tvName?.text = formatName(extraName, "", null, null)
            return
        }
        cmsName?.let { it ->
            binding?.tvName?.text = formatName(it)
            // Makes the title clickable with link movement only when an info listener was already
            // set; otherwise the title's movement method is left unchanged.
            if (onInfoClickListener != null) {
                binding?.tvName?.isClickable = true
                binding?.tvName?.movementMethod = LinkMovementMethod.getInstance()
            }
            // Each of the three formatters returns null when it has nothing to show, and the elvis
            // branch then hides the matching view, so the layout collapses instead of showing an
            // empty line.
            formatAllName(it)?.let {
                binding?.tvAlias?.visibility = View.VISIBLE
                binding?.tvAlias?.text = it
            } ?: run {
                binding?.tvAlias?.visibility = View.GONE
            }
            formatScientificName(it)?.let {
                binding?.tvScientificName?.visibility = View.VISIBLE
                binding?.tvScientificName?.text = it
            } ?: run {
                binding?.tvScientificName?.visibility = View.GONE
            }
            formatGenusName(it)?.let {
                binding?.tvGenusName?.visibility = View.VISIBLE
                binding?.tvGenusName?.text = it
            } ?: run {
                binding?.tvGenusName?.visibility = View.GONE
            }
        }
        // Tags are rebuilt only when a record exists; with just an extra name, the container keeps
        // its previous chips.
        binding?.tagContainer?.let { container ->
            cmsName?.let { initNameCardTag(container, it, onTagClick) }
        }
    }

    /**
     * Pulls the preferred and Latin names, plus the first common name and the Latin name of the
     * first FAMILY taxonomy, and passes them to the four-argument overload; without a FAMILY
     * entry, both family values are null.
     */
    private fun formatName(cmsName: CmsName): SpannableStringBuilder {
        val commonName = cmsName.name.preferredName
        val scientificName = cmsName.name.latinName
        val familyTaxonomy = cmsName.taxonomies.find { it.type == TaxonomyType.FAMILY }
        val familyCommonName = familyTaxonomy?.commonNames?.firstOrNull()
        val familyScientificName = familyTaxonomy?.latinName
        return formatName(
            commonName,
            scientificName,
            familyCommonName,
            familyScientificName
        )
    }

    /**
     * Lists the record's common names other than the preferred one. For example, commonNames
     * ["Ladybird", "ladybug", "Lady beetle"] with preferred "Ladybird" gives "ladybug, Lady
     * beetle", since the comparison ignores case.
     */
    private fun formatAllName(cmsName: CmsName): SpannableStringBuilder? {
        val nameAlias = if (cmsName.name.commonNames.isNullOrEmpty()) {
            null
        } else {
            // Null entries are dropped. If every remaining name equals the preferred one, the
            // joined string is empty, and the overload then returns null, which hides the alias
            // view.
            cmsName.name.commonNames?.filterNotNull()
                ?.filter { !it.equals(cmsName.name.preferredName, true) }
                ?.joinToString(", ")
        }
        return formatAllName(nameAlias)
    }

    private fun formatScientificName(cmsName: CmsName): SpannableStringBuilder? {
        return formatScientificName(cmsName.name.latinName)
    }

    /**
     * Uses the first GENUS taxonomy; when there is none, both arguments are null and the genus
     * line is hidden.
     */
    private fun formatGenusName(cmsName: CmsName): SpannableStringBuilder? {
        val genusTaxonomy = cmsName.taxonomies.find { it.type == TaxonomyType.GENUS }
        val genusLatinName = genusTaxonomy?.latinName
        val genusAliasNames = genusTaxonomy?.commonNames
        return formatGenusName(genusLatinName, genusAliasNames)
    }

    /**
     * Builds the title. The display name gets the largest styling, and an optional "a species of"
     * clause names the family by common name, Latin name, or both. Every styled range is found by
     * searching the composed text, so each piece has to appear verbatim in the resource output.
     */
    private fun formatName(
        commonName: String?,
        scientificName: String,
        speciesName: String?,
        speciesLatinName: String?
    ): SpannableStringBuilder {
        // Falls back to the scientific name when the common name is missing or equals it ignoring
        // case. The same condition decides italics on the next line, since a Latin name stands in.
        val realCommonName = if (commonName.isNullOrEmpty() || commonName.equals(scientificName, true)) {
            scientificName
        } else commonName
        val isItalic = commonName.isNullOrEmpty() || commonName.equals(scientificName, true)

        // Picks the family clause. For example, family "Ladybugs" with Latin "Coccinellidae"
        // passes "Ladybugs(Coccinellidae)" as the second argument. If the two names match ignoring
        // case, only the Latin one is passed. If only one of them exists, that one is passed.
        val historyResultText = when {
            !speciesName.isNullOrEmpty() && !speciesLatinName.isNullOrEmpty() -> {
                if (speciesName.equals(speciesLatinName, true)) {
                    ResUtils.getString(R.string.result_base_text_a_species_of, realCommonName, speciesLatinName)
                } else ResUtils.getString(
                    R.string.result_base_text_a_species_of,
                    realCommonName,
                    String.format("%s(%s)", speciesName, speciesLatinName)
                )
            }
            !speciesName.isNullOrEmpty() && speciesLatinName.isNullOrEmpty() -> {
                ResUtils.getString(R.string.result_base_text_a_species_of, realCommonName, speciesName)
            }
            speciesName.isNullOrEmpty() && !speciesLatinName.isNullOrEmpty() -> {
                ResUtils.getString(R.string.result_base_text_a_species_of, realCommonName, speciesLatinName)
            }
            else -> {
                // With no family data at all, the title is just the display name, with no clause.
                realCommonName
            }
        }
        // First sets 15dp size and color 0xFF999999 over the whole text as a base. The narrower
        // spans added later are layered on top for the name parts.
        val spannableStringBuilder = SpannableStringBuilder(historyResultText)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(ViewUtils.dp2px(15f)),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(0xFF999999.toInt()),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // `indexOf` takes the first match, so the display name is styled where it first appears in
        // the composed text. It is made 26dp, bold and black, and italic only when a Latin name
        // stands in.
        val regularStartIndex = historyResultText.indexOf(realCommonName)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(ViewUtils.dp2px(26f)),
            regularStartIndex,
            regularStartIndex + realCommonName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            regularStartIndex,
            regularStartIndex + realCommonName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            regularStartIndex,
            regularStartIndex + realCommonName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isItalic) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.ITALIC),
                regularStartIndex,
                regularStartIndex + realCommonName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The family common name gets 20dp bold black. `indexOf` returning -1 means the resource
        // text did not contain it, and then no span is set.
        if (!speciesName.isNullOrEmpty()) {
            val regularStartIndex1 = historyResultText.indexOf(speciesName)
            if (regularStartIndex1 != -1) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(ViewUtils.dp2px(20f)),
                    regularStartIndex1,
                    regularStartIndex1 + speciesName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    regularStartIndex1,
                    regularStartIndex1 + speciesName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    regularStartIndex1,
                    regularStartIndex1 + speciesName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        if (!speciesLatinName.isNullOrEmpty()) {
            // Uses `lastIndexOf`, so when the Latin family name also occurs earlier, for example
            // inside the display name, the later occurrence is the one styled: 20dp italic black.
            val regularStartIndex1 = historyResultText.lastIndexOf(speciesLatinName)
            if (regularStartIndex1 != -1) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(ViewUtils.dp2px(20f)),
                    regularStartIndex1,
                    regularStartIndex1 + speciesLatinName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    regularStartIndex1,
                    regularStartIndex1 + speciesLatinName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    regularStartIndex1,
                    regularStartIndex1 + speciesLatinName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Styles only the first "(" and the first ")" in the text, which belong to the combined
        // "name(latin)" form, so they match the Latin name's 20dp italic black.
        val bracketStartIndex = historyResultText.indexOf("(")
        if (bracketStartIndex != -1) {
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(ViewUtils.dp2px(20f)),
                bracketStartIndex,
                bracketStartIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.ITALIC),
                bracketStartIndex,
                bracketStartIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                bracketStartIndex,
                bracketStartIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val regularStartIndex2 = historyResultText.indexOf(")")
        if (regularStartIndex2 != -1) {
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(ViewUtils.dp2px(20f)),
                regularStartIndex2,
                regularStartIndex2 + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.ITALIC),
                regularStartIndex2,
                regularStartIndex2 + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                regularStartIndex2,
                regularStartIndex2 + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableStringBuilder
    }

    /**
     * Returns null for null or empty input so the caller hides the alias view.
     */
    private fun formatAllName(nameAlias: String?): SpannableStringBuilder? {
        if (TextUtils.isEmpty(nameAlias)) {
            return null
        }
        // The prefix resource is formatted with an empty argument, so its length marks where the
        // appended names begin. For example, with a 12-character prefix, the names run from index
        // 12 to the end.
        val alias = ResUtils.getString(R.string.result_base_text_also_known_as, "")
        val spannableStringBuilder = SpannableStringBuilder(alias)

        val regularStartIndex = spannableStringBuilder.length
        spannableStringBuilder.append(nameAlias)
        // The base color 0xFF999999 covers the prefix up to, but not including, its last
        // character.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(0xFF999999.toInt()),
            0,
            regularStartIndex - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The appended names are bold black, which sets them apart from the prefix.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            regularStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            regularStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Same prefix-then-append layout as the alias line. Empty or null input returns null, which
     * hides the view.
     */
    private fun formatScientificName(scientificName: String?): SpannableStringBuilder? {
        if (TextUtils.isEmpty(scientificName)) {
            return null
        }
        val alias = ResUtils.getString(R.string.result_base_text_scientific_name, "")
        val spannableStringBuilder = SpannableStringBuilder(alias)

        val regularStartIndex = spannableStringBuilder.length
        spannableStringBuilder.append(scientificName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(0xFF999999.toInt()),
            0,
            regularStartIndex - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Italic and bold are separate spans on the same range, so the scientific name appears
        // bold italic in black.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.ITALIC),
            regularStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            regularStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            regularStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Needs a genus Latin name and at least two common names, because the resource takes the Latin
     * name, a leading list and a final name. A single alias yields null, and the genus line is
     * hidden.
     */
    private fun formatGenusName(genusLatinName: String?, genusAliasNames: List<String>?): SpannableStringBuilder? {
        if (genusLatinName == null || genusAliasNames.isNullOrEmpty()) {
            return null
        }

        if (genusAliasNames.size <= 1) {
            return null
        }

        // Splits off the last alias. For example, ["a", "b", "c"] gives aliasNames "a, b" and
        // lastAliasName "c"; with exactly two names, the leading list is just the first one.
        val aliasNames = genusAliasNames.subList(0, genusAliasNames.size - 1).joinToString(", ")
        val lastAliasName = genusAliasNames[genusAliasNames.size - 1]
        // The `item_genus` label and a colon come first, then the formatted resource. The span
        // indexes below are found in this combined string.
        val text = "${ResUtils.getString(R.string.item_genus)}: ${ResUtils.getString(R.string.result_base_text_namecard_commonlynamed_or, genusLatinName, aliasNames, lastAliasName)}"
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Whole line first gets 15dp size and the 0xFF999999 base color; later spans then pick out
        // the names.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(0xFF999999.toInt()),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(ViewUtils.dp2px(15f)),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each name is located with `indexOf`, which finds its first occurrence. The Latin name
        // becomes bold italic, black and 20dp, while the alias parts only turn black.
        val regularStartIndex = text.indexOf(genusLatinName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            regularStartIndex,
            regularStartIndex + genusLatinName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            regularStartIndex,
            regularStartIndex + genusLatinName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(ViewUtils.dp2px(20f)),
            regularStartIndex,
            regularStartIndex + genusLatinName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val aliasNamesIndex = text.indexOf(aliasNames)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            aliasNamesIndex,
            aliasNamesIndex + aliasNames.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val lastAliasNameIndex = text.indexOf(lastAliasName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            lastAliasNameIndex,
            lastAliasNameIndex + lastAliasName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Clears and rebuilds the tag area each time, so repeated `updateUI` calls never stack chips.
     * The container is hidden when the record has no tags or when none of them map to a card tag.
     */
    private fun initNameCardTag(container: LinearLayout, cmsName: CmsName, onTagClick: (InsectNameCardTag) -> Unit) {
        container.removeAllViews()

        if (cmsName.tags.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }

        // Sorted by each tag's order, highest first. The mutable copy lets the conflict filter
        // remove entries in place.
        val insectNameCardTags = getNameCardLabelTag(cmsName)
            .sortedByDescending { it.order }
            .toMutableList()
        // Relies on the in-place removals; the returned list is the same object and is not read
        // here.
        specialHandlingCmsNameCardTags(insectNameCardTags)

        if (insectNameCardTags.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE

        // Lays the chips out two per row. For example, 5 tags give rows of 2, 2 and 1, with a 10dp
        // spacer after each row except the last, so 2 spacers.
        val chunkLists = insectNameCardTags.chunked(2)
        chunkLists.forEachIndexed { index, list ->
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            val rowParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every row gets the same 12dp side margins.
            rowParams.leftMargin = ViewUtils.dp2px(12f)
            rowParams.rightMargin = ViewUtils.dp2px(12f)
            rowLayout.layoutParams = rowParams

            // Each chip is inflated without attaching, then added with the params chosen below.
            // Its icon, label and background all come from the tag value.
            list.forEachIndexed { i, insectTag ->
                val tagView = LayoutInflater.from(context).inflate(R.layout.item_insect_name_card_tag, rowLayout, false)
                val icon = tagView.findViewById<ImageView>(R.id.iv_tag_icon)
                icon?.setImageResource(getTagImageResource(insectTag))
                val name = tagView.findViewById<TextView>(R.id.tv_tag_name)
                name?.text = getTagNameString(insectTag, context)
                tagView.setBackgroundResource(getTagBackgroundResource(insectTag))
                // Passes the tapped tag to the lambda given to `updateUI`; the stored listeners
                // are not involved.
                tagView.setOnClickListener {
                    onTagClick.invoke(insectTag)
                }
                // A lone chip in a row keeps its natural width. In a pair, each chip gets weight 1
                // and zero width so the two split the row, with a 10dp gap after the first one.
                val itemViewParams = if (list.size == 1) {
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    ).apply {
                        if (i == 0) {
                            rightMargin = ViewUtils.dp2px(10f)
                        }
                    }
                }
                tagView.layoutParams = itemViewParams
                rowLayout.addView(tagView)
            }
            container.addView(rowLayout)
            if (index < chunkLists.size - 1) {
                val space = View(context)
                val spaceParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.dp2px(10f)
                )
                space.layoutParams = spaceParams
                container.addView(space)
            }
        }
    }

    /**
     * Exhaustive `when` over the tag enum, so adding a tag value forces a new icon branch here and
     * in the two mappers that follow.
     */
    private fun getTagImageResource(tag: InsectNameCardTag): Int {
        return when (tag) {
            InsectNameCardTag.HarmfulToHumans -> R.drawable.icon_namecard_harmful_to_humans
            InsectNameCardTag.BeneficialToHumans -> R.drawable.icon_namecard_beneficial_to_hunans
            InsectNameCardTag.NonToxicToHumans -> R.drawable.icon_namecard_non_toxic_to_humans
            InsectNameCardTag.DefensiveToHumans -> R.drawable.icon_namecard_defensive
            InsectNameCardTag.HarmfulToPlants -> R.drawable.icon_namecard_harmful_to_plants
            InsectNameCardTag.BeneficialToPlants -> R.drawable.icon_namecard_beneficial_to_plants
            InsectNameCardTag.HarmfulToAnimals -> R.drawable.icon_namecard_harmful_to_animals
        }
    }

    /**
     * Maps each tag to its label text, using the context passed in.
     */
    private fun getTagNameString(tag: InsectNameCardTag, context: Context): String {
        return when (tag) {
            InsectNameCardTag.HarmfulToHumans -> context.getString(R.string.pi_resultpage_biglabel_harmfultohumans)
            InsectNameCardTag.BeneficialToHumans -> context.getString(R.string.pi_resultpage_biglabel_beneficialtohumans)
            InsectNameCardTag.NonToxicToHumans -> context.getString(R.string.tag_text8)
            InsectNameCardTag.DefensiveToHumans -> context.getString(R.string.tag_text5)
            InsectNameCardTag.HarmfulToPlants -> context.getString(R.string.pi_resultpage_biglabel_harmfultoplants)
            InsectNameCardTag.BeneficialToPlants -> context.getString(R.string.pi_resultpage_biglabel_beneficialtoplants)
            InsectNameCardTag.HarmfulToAnimals -> context.getString(R.string.pi_resultpage_biglabel_cats_harmfultoanimals)
        }
    }

    /**
     * Negative membership is checked first, and a tag in neither set falls through to the negative
     * background.
     */
    private fun getTagBackgroundResource(tag: InsectNameCardTag): Int {
        return when {
            insectNameCardNegativeTag.contains(tag) -> R.drawable.bg_insect_tag_negative
            insectNameCardPositiveTag.contains(tag) -> R.drawable.bg_insect_tag_positive
            else -> R.drawable.bg_insect_tag_negative
        }
    }

    /**
     * When HarmfulToHumans is present, it removes BeneficialToHumans, NonToxicToHumans and
     * DefensiveToHumans. Otherwise, when BeneficialToHumans is present, NonToxicToHumans and
     * DefensiveToHumans are removed. `remove` drops only the first matching entry.
     */
    private fun specialHandlingCmsNameCardTags(tagList: MutableList<InsectNameCardTag>): List<InsectNameCardTag> {
        // A harmful tag drops the tags that contradict it
        if (tagList.contains(InsectNameCardTag.HarmfulToPlants)) {
            tagList.remove(InsectNameCardTag.BeneficialToPlants)
        }
        if (tagList.contains(InsectNameCardTag.HarmfulToHumans)) {
            tagList.remove(InsectNameCardTag.BeneficialToHumans)
            tagList.remove(InsectNameCardTag.NonToxicToHumans)
            tagList.remove(InsectNameCardTag.DefensiveToHumans)
        } else if (tagList.contains(InsectNameCardTag.BeneficialToHumans)) {
            tagList.remove(InsectNameCardTag.NonToxicToHumans)
            tagList.remove(InsectNameCardTag.DefensiveToHumans)
        }
        return tagList
    }

    /**
     * Builds the candidate tags in two passes, matching on the record's tag names: the basic tags,
     * then the detail tags read from JSON values. A record whose tags are null yields an empty
     * list.
     */
    private fun getNameCardLabelTag(cmsName: CmsName): List<InsectNameCardTag> {
        val tagList = cmsName.tags ?: return ArrayList()
        // A basic tag is included once when any record tag's name is in that tag's `cmsTagList`,
        // and the result keeps the fixed order of this list.
        val basicTagList = listOf(
            InsectNameCardTag.HarmfulToHumans,
            InsectNameCardTag.BeneficialToHumans,
            InsectNameCardTag.HarmfulToPlants,
            InsectNameCardTag.BeneficialToPlants,
            InsectNameCardTag.HarmfulToAnimals
        ).mapNotNull { insectTag ->
            val cmsTagList = insectTag.cmsTagList
            tagList.firstOrNull { it.tagName in cmsTagList }?.let { insectTag }
        }

        // Collects the CMS tag names used by the two detail tags, removes duplicates, and then
        // inspects the first record tag with each name.
        val datailTagList = listOf(
            InsectNameCardTag.NonToxicToHumans,
            InsectNameCardTag.DefensiveToHumans
        ).flatMap { insectTag ->
            insectTag.cmsTagList
        }.distinct().flatMap { tagName ->
            val cmsDetailTag = tagList.firstOrNull { it.tagName == tagName } ?: return@flatMap listOf()
            // Parses each value as a JSON object into a CmsTagString. Values that fail to parse
            // are skipped, and the stack trace is logged only in debug mode.
            val tagValueList = cmsDetailTag.tagValues.mapNotNull {
                val cmsTagString = try {
                    CmsTagString(JSONObject(it))
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    null
                }
                cmsTagString
            }
            // A value of "NonToxic" adds NonToxicToHumans and "Defensive" adds DefensiveToHumans.
            // Both can come from the same record tag.
            val nontoxic = tagValueList.firstOrNull { it.value == "NonToxic" }
            val defensive = tagValueList.firstOrNull { it.value == "Defensive" }
            val realTagList = mutableListOf<InsectNameCardTag>()
            if (nontoxic != null) {
                realTagList.add(InsectNameCardTag.NonToxicToHumans)
            }
            if (defensive != null) {
                realTagList.add(InsectNameCardTag.DefensiveToHumans)
            }
            realTagList
        }
        // Basic tags come first, then detail tags; `initNameCardTag` re-sorts the combined list by
        // order afterwards.
        return basicTagList + datailTagList
    }

    /**
     * Callback for the change-result button, fired with no arguments.
     */
    interface OnResultChangeClickListener {
        fun onClick()
    }

    /**
     * Callback whose presence decides whether the title is made clickable.
     */
    interface OnInfoClickListener {
        fun onClick()
    }

    /**
     * Callback shape that receives the tapped tag value.
     */
    interface OnInsectTagClick {
        fun onClick(tag: InsectNameCardTag)
    }
}
