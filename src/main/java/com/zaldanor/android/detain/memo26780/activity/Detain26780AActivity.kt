/*
 * Shows a retention screen with restore, close and continue buttons, where continue posts a
 * purchase request for getCurrentSku() and records the tap. After the listeners are wired,
 * doCreateView fills the yearly price line through changePrice and sets three day and hour labels
 * from format strings with fixed numbers. changePrice builds the price sentence, and
 * getBoldAndColorText highlights the price inside it.
 */
package com.zaldanor.android.detain.memo26780.activity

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
import com.zaldanor.android.detain.memo26780.R

class Detain26780AActivity : BaseDetainActivity() {
    override fun getLogPageName(): String {
        return "detain_26780a"
    }

    override fun getLayoutId(): Int {
        return R.layout.detain_memo26780_activity_a
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.detain_memo26780_tv_restore).setOnClickListener {
            restoreClick()
        }
        findViewById<TextView>(R.id.detain_memo26780_iv_close).setOnClickListener {
            closeClick()
        }
        findViewById<TextView>(R.id.detain_memo26780_tv_detain_continue).setOnClickListener {
            GuidePurchaseRequest(getCurrentSku()).post()
            trackContinue()
        }

        changePrice()
        // This string takes two arguments, "1" and "6", while the next two take one each.
        findViewById<TextView>(R.id.tv_day1).text = getString(R.string.detain_memo26780_text_004,"1","6")
        findViewById<TextView>(R.id.tv_day2).text = getString(R.string.detain_memo26780_text_006,"7")
        findViewById<TextView>(R.id.tv_hour).text = getString(R.string.detain_memo26780_text_007,"24")
    }

    /**
     * The back press is recorded after the default back handling runs, and no finish call is made
     * here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackBackPressed()
    }


    override fun changePrice() {
        // Currency and price are joined with a space, so "USD" and "29.99" become "USD 29.99";
        // both lookups use getCurrentSku().
        val thenYearCancelAnytime = getString(
            R.string.detain_memo26780_then_year_cancel_anytime,
            "${BillingUIGetCurrencyCodeRequest(getCurrentSku()).toResult()} ${
                BillingUIGetPriceBySkuRequest(
                    getCurrentSku()
                ).toResult()
            }"
        )
        // The price is looked up again and turned into text to serve as the target, so in the
        // example only "29.99" is bolded and colored.
        findViewById<TextView>(R.id.detain_memo26780_tv_then_year_price).text =
            getBoldAndColorText(
                thenYearCancelAnytime,
                BillingUIGetPriceBySkuRequest(getCurrentSku()).toResult().toString(),
                R.color.detain_memo26780_color_333333
            )
    }

    // Makes the first occurrence of target in input bold and colored.
    private fun getBoldAndColorText(
        input: String,
        target: String,
        @ColorRes colorResourceId: Int
    ): SpannableStringBuilder {
        // If there is no match, the input comes back as a plain builder with no spans.
        if (input.contains(target)) {
            // For "then USD 29.99/yr" with target "29.99", pre is "then USD " and end is "/yr".
            val pre = input.split(target)[0]
            val end = input.split(target)[1]

            val spannable1 = SpannableStringBuilder(pre)
            val spannable2 = SpannableStringBuilder(target)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorResourceId))

            // Both spans cover only the target's own builder, and EXCLUSIVE_EXCLUSIVE keeps the
            // appended end text from inheriting bold or color.
            spannable2.setSpan(boldSpan, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable2.setSpan(colorSpan, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannable3 = SpannableStringBuilder(end)

            return spannable1.append(spannable2).append(spannable3)
        } else {
            return SpannableStringBuilder(input)
        }
    }
}
