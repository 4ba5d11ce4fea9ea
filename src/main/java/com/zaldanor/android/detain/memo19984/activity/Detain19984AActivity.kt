/*
 * Shows a retention screen whose buttons restore purchases, close it, or start a purchase of the
 * current SKU, and whose yearly price line is filled from billing lookups. doCreateView wires the
 * three click listeners, then calls changePrice, which reads the currency and price for the fixed
 * sku field and passes the formatted sentence through getBoldAndColorText so that only the price
 * is highlighted.
 */
package com.zaldanor.android.detain.memo19984.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.detain.base.BaseDetainActivity
import com.zaldanor.android.detain.memo19984.R

class Detain19984AActivity : BaseDetainActivity() {

    /**
     * The billing lookups in changePrice use this fixed value, while the continue button buys
     * whatever getCurrentSku() returns.
     */
    private val sku:String = "insect_sub_yearly_19.99_29.99_7dt"
    override fun getLogPageName(): String {
        return "detain_19984a"
    }

    override fun getLayoutId(): Int {
        return R.layout.detain_memo19984_activity_a
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.detain_memo19984_tv_restore).setOnClickListener {
            restoreClick()
        }
        findViewById<TextView>(R.id.detain_memo19984_iv_close).setOnClickListener {
            closeClick()
        }
        findViewById<TextView>(R.id.detain_memo19984_tv_detain_continue).setOnClickListener {
            GuidePurchaseRequest(getCurrentSku()).post()
            trackContinue()
        }

        changePrice()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun changePrice() {
        val currencyCode = BillingUIGetCurrencyCodeRequest(sku).toResult()
        // The price is fetched only after a currency code is found; if either lookup gives null,
        // the price TextView keeps its layout text.
        if (currencyCode != null) {
            val price = BillingUIGetPriceBySkuRequest(sku).toResult()
            if (price != null) {

                // Currency and price are joined with no space, so "$" and "19.99" become "$19.99"
                // as the format argument.
                val thenYearCancelAnytime = getString(
                    R.string.detain_memo19984_then_year_cancel_anytime,
                    currencyCode +price
                )
                // The bare price is passed as the target, so only the number is highlighted and
                // the currency symbol is not.
                findViewById<TextView>(R.id.detain_memo19984_tv_then_year_price).text =
                    getBoldAndColorText(
                        thenYearCancelAnytime,
                        price, R.color.detain_memo19984_color_333333
                    )
            }

        }

    }

    // Makes the first occurrence of target in input bold and colored.
    private fun getBoldAndColorText(
        input: String,
        target: String,
        @ColorRes colorResourceId: Int
    ): SpannableStringBuilder {
        if (input.contains(target)) {
            // For example, input "then $19.99/year" with target "19.99" splits into pre "then $"
            // and end "/year".
            val pre = input.split(target)[0]
            val end = input.split(target)[1]

            val spannable1 = SpannableStringBuilder(pre)
            val spannable2 = SpannableStringBuilder(target)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorResourceId))

            // The spans cover indices 0 to target.length of the middle builder only, and
            // EXCLUSIVE_EXCLUSIVE keeps the appended end text from taking on the style.
            spannable2.setSpan(boldSpan, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable2.setSpan(colorSpan, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannable3 = SpannableStringBuilder(end)

            return spannable1.append(spannable2).append(spannable3)
        } else {
            return SpannableStringBuilder(input)
        }
    }
}
