/*
 * Shows a full-size letter banner whose button title depends on an abtest tag, and on click either
 * hands off to a caller's listener or opens a conversion page. The init block reads the
 * "is_vip_in_history" tag once into isVipInHistory. That flag picks the title and later picks
 * which default-index config getConversionPageId reads. The click handler resolves one page id and
 * derives the group and abtest id from it through the "conversion_page" abtest variable, then
 * packs them with generateParamString.
 */
package com.zaldanor.android.letter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.abtest.AbtestGetTagMapRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.letter.databinding.ViewLetterBinding

class LetterView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When set, this fully replaces the default click path, so neither the "letter_click" event
     * nor the page-open request is sent.
     */
    private var onClickListener: ((view: View) -> Unit)? = null

    /**
     * Written only in init. It is true only when the tag value's text is "true", ignoring case; a
     * missing map or key gives false.
     */
    private var isVipInHistory = false

    companion object {
        private const val extraSeparate = "::"
        private const val extraInterval = "--"
        private const val extraItemPlantType = "plantType"
        private const val extraItemABTestId = "abtestId"
        private const val extraItemOpenTimes = "openTimes"

        /**
         * Joins the non-empty items as key::value pairs with "--" between them, keeping the order
         * plantType, abtestId, openTimes. For example, (null, "42", "1") gives
         * "abtestId::42--openTimes::1", and all null or empty inputs give "".
         */
        fun generateParamString(plantType: String?, abtestId: String?, openTimes: String?): String {
            val sb = StringBuilder()
            if (!plantType.isNullOrEmpty()){
                sb.append(extraItemPlantType).append(extraSeparate).append(plantType)
            }
            if (!abtestId.isNullOrEmpty()) {
                if (sb.isNotEmpty()) {
                    sb.append(extraInterval)
                }
                sb.append(extraItemABTestId).append(extraSeparate).append(abtestId)
            }
            if (!openTimes.isNullOrEmpty()) {
                if (sb.isNotEmpty()) {
                    sb.append(extraInterval)
                }
                sb.append(extraItemOpenTimes).append(extraSeparate).append(openTimes)
            }
            return sb.toString()
        }

        /**
         * Shared abtest key for the page id, group and test id lookups, so all three read the same
         * variable.
         */
        const val tag_conversion_page = "conversion_page"


    }

    init {
        val view = ViewLetterBinding.inflate(LayoutInflater.from(context))
        addView(view.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isVipInHistory =
            AbtestGetTagMapRequest().toResult()?.get("is_vip_in_history")?.toString().toBoolean()
        (if (isVipInHistory) {
            R.string.home_conversion_button_title_ever
        } else {
            R.string.home_conversion_button_title
        }).also { view.tvTrialTipInfo.setText(it) }

        // The listener field is read at click time, so setClickListener works even when it is
        // called after construction.
        view.llContainer.setSingleClickListener {
            if (onClickListener != null) {
                onClickListener?.invoke(it)
            } else {
                LogEventRequest("letter_click").post()
                // Resolved once per click and reused for the page name, id, group and abtest id,
                // so all four refer to the same page.
                val conversionPageId = getConversionPageId()
                // plantType is left out and openTimes is fixed at "1". An empty abtest id drops
                // that item from the string.
                ConvertPageOpenExtraRequest(
                    conversionPageId.toString(), "Letter", conversionPageId, -1,
                    getGroup(conversionPageId),
                    generateParamString(null,getAbtestId(conversionPageId),"1")
                ).post()
            }
        }
    }

    // A missing or zero abtest value falls back to the configured default memo
    private fun getConversionPageId(): Int {
        // The fallback joins two config values as text before parsing, so "12" and "3" give 123.
        // Any text that is not a valid Int ends at 0.
        return (
                AbtestGetVariableRequest(tag_conversion_page).toResult()?.takeIf { it != 0 }
                    ?: (AppContext.getConfig("BUI_DEFAULT_MEMO").toString() + AppContext.getConfig(if (isVipInHistory) "BUI_DEFAULT_MEMO_VIP_IN_HISTORY_INDEX" else "BUI_DEFAULT_MEMO_INDEX").toString()).toIntOrNull()
                    ?: 0
                )
    }

    private fun getGroup(memo: Int): String {
        // An empty string stands for no group data for this memo.
        return AbtestGetVariableDataRequest(tag_conversion_page, memo.toString()).toResult() ?: ""
    }

    private fun getAbtestId(memo: Int): String {
        // An empty result makes generateParamString omit the abtestId item.
        return AbtestGetVariableTestIdRequest(tag_conversion_page, memo.toString()).toResult() ?: ""
    }

    /**
     * Passing a listener turns off the built-in logging and page opening for this view.
     */
    fun setClickListener(onClickListener: (view: View) -> Unit) {
        this.onClickListener = onClickListener
    }

}
