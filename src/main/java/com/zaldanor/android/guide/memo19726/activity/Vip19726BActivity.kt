/*
 * Activity for a three-plan paywall on layout bui_memo19726_vip_b. SKU indices 0, 1 and 2 map to
 * the weekly, 7-day-free and monthly rows. onCreate fills the price labels before wiring the
 * clicks. A tap on a row only posts a purchase request for its SKU and changes no view, so the
 * rows look however the layout draws them. Only the 7-day label passes its price through
 * setBoldText; the weekly and monthly labels show plain code plus price.
 */
package com.zaldanor.android.guide.memo19726.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo19726.R

class Vip19726BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo19726_vip_b)
        initView()
        changePrice()
        initListener()
        // Both policy requests are handed views from the inflated layout, so they must run after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top),findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Does not call super, which keeps the default back handling out. The close icon also routes
     * here.
     */
    override fun onBackPressed() {
        postUiCloseRequest()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }
        // Each row posts a purchase for its fixed SKU index and keeps no selection state.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<TextView>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo19726_text_3m_downloads),getString(R.string.bui_memo19726_text_3m))
    }

    /**
     * Stops at the first null currency code or price, leaving that label and every later one
     * unset. For example, a null weekly code means none of the three labels is filled.
     */
    override fun changePrice() {
        val priceCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (priceCode != null) {
            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price != null) {
                // Plain concatenation with no span: "USD" and "4.99" give "USD4.99".
                findViewById<TextView>(R.id.tv_weekly_price).text = priceCode + price
            } else {
                return
            }
        } else {
            return
        }
        val priceCode7dt = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (priceCode7dt != null) {
            val price7dt = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
            if (price7dt != null) {
                // The format argument is code plus price, and only the price inside the formatted
                // result is bolded.
                findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                    getString(
                        R.string.bui_memo19726_text_7_days_free_then_s_year,priceCode7dt + price7dt
                    ), price7dt)
            } else {
                return
            }
        } else {
            return
        }
        val priceCodeYear = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (priceCodeYear != null) {
            val priceYear= BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
            if (priceYear != null) {
                findViewById<TextView>(R.id.tv_monthly_price).text = priceCodeYear + priceYear
            } else {
                return
            }
        } else {
            return
        }
    }

    /**
     * The click handlers and changePrice share this order, so reordering it changes which plan
     * each row buys and prices.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )
    }
    // Renders the occurrence of content inside text in bold
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        // Keeps the text before and after the first match and puts a bold copy of content between
        // them. With content at the very end, the trailing piece is empty, because Kotlin's split
        // keeps it.
        val spannableStringBuilder = if (text.contains(content)) {
            val string0 = text.split(content)[0]
            val string1 = text.split(content)[1]
            val string1Spannable = SpannableStringBuilder(string0)
            val string2Spannable = SpannableStringBuilder(content)
            string2Spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val string3Spannable = SpannableStringBuilder(string1)
            string1Spannable.append(string2Spannable).append(string3Spannable)
        } else {
            SpannableStringBuilder(text)
        }
        return spannableStringBuilder

    }
}
