/*
 * Shows a retention offer screen whose then-yearly price line is built from the billing layer's
 * currency code and price for a fixed subscription SKU, with the price part drawn bold and
 * colored. doCreateView wires the restore, close and continue buttons to base-class actions, then
 * fills in the price text. The continue button starts a purchase of the base class's currentSku
 * and logs the tap.
 */
package com.zaldanor.android.retain.memo25293.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo25293.R

class Retain25293AActivity: BaseRetainActivity() {
    /**
     * Only the price lookup in changePrice_2 reads this SKU; the purchase request on the continue
     * button uses currentSku instead.
     */
    private val sku = "insect_sub_yearly_19.99_29.99_7dt"
    override fun getLogPageName(): String = "retain_25293A"


    override fun getLayoutId(): Int = R.layout.retain_memo25293_activity_a

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.retain_memo25293_tv_restore).setOnClickListener {
            restoreClick()
        }
        findViewById<TextView>(R.id.retain_memo25293_iv_close).setOnClickListener {
            closeClick()
        }
        findViewById<TextView>(R.id.retain_memo25293_tv_retain_continue).setOnClickListener {
            GuidePurchaseRequest(currentSku).post()
            trackContinue()
        }
        // Runs after the listeners are set, so the buttons work even when no price text can be
        // built.
        changePrice_2()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackBackPressed()
    }

    private fun changePrice_2(){
        // If either lookup returns null, the method ends before the TextView is touched, and the
        // layout's own text stays on screen.
        val currencyCode = BillingUIGetCurrencyCodeRequest(sku).toResult() ?: return
        val price = BillingUIGetPriceBySkuRequest(sku).toResult() ?: return
        findViewById<TextView>(R.id.retain_memo25293_tv_then_year_price).text = getBoldAndColorText(
            getString(R.string.retain_memo25293_text_then_year_cancel_anytime, currencyCode + price),
            price,
            R.color.color_333333
        )
    }

    // Makes s1 bold and colored inside s, keeping the text before and after it plain
    private fun getBoldAndColorText(s: String, s1: String, @ColorRes color: Int): SpannableStringBuilder {
        // Example: s = "Then USD9.99/year" and s1 = "9.99" give plain "Then USD", then bold and
        // colored "9.99", then plain "/year". If s1 is absent, s comes back unstyled.
        if (s.contains(s1)) {
            val content1 = s.split(s1)[0]
            val content2 = s.split(s1)[1]
            val ssb1 = SpannableStringBuilder(content1)
            val ssb2 = SpannableStringBuilder(s1)
            ssb2.setSpan(StyleSpan(Typeface.BOLD), 0, s1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb2.setSpan(ForegroundColorSpan(resources.getColor(color)), 0, s1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb1.append(ssb2).append(SpannableStringBuilder(content2))
        } else
            return SpannableStringBuilder(s)
    }
}
