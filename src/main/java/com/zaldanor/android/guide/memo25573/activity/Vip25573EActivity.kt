/*
 * Shows a subscription paywall with weekly, yearly and monthly plans, fills in live prices, and
 * sends purchase or restore requests on tap. onCreate inflates the layout and bolds part of the
 * downloads line. changePrice then asks the billing layer for each plan's currency code and price,
 * and initListener wires taps to GuidePurchaseRequest with a SKU from getSkuByPageType. The array
 * index ties each view to a plan: 0 is the weekly row, 1 the continue button and 2 the monthly
 * row.
 */
package com.zaldanor.android.guide.memo25573.activity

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
import com.zaldanor.android.guide.memo25573.R

class Vip25573EActivity : BasePurchaseActivity() {
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // Records the close before closing the screen.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        // The continue button always buys the SKU at index 1, whatever row the user looked at.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
    }

    private fun initView() {
        val tv_downloads = findViewById<TextView>(R.id.tv_downloads)
        tv_downloads.text = setBoldText(
            getString(R.string.bui_memo25573_text_3m_downloads),
            getString(R.string.bui_memo25573_text_3m)
        )
    }

    /**
     * Builds the part of text before content, a bold copy of content, then the part right after
     * it; e.g. text "ab12cd" with content "12" gives "ab", bold "12", "cd". If content is absent,
     * the text is returned unstyled.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val s1 = text.split(content)[0]
            val s2 = text.split(content)[1]
            val ssb1 = SpannableStringBuilder(s1)
            val ssb2 = SpannableStringBuilder(content)
            ssb2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb1.append(ssb2)
                .append(SpannableStringBuilder(s2))
        } else {
            SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        val purchaseUnit0 = getSkuByPageType()[0]
        // Each lookup returns early on null, so a missing currency or price for one plan leaves
        // that plan's view and every later one unchanged.
        val currencyCode0 = BillingUIGetCurrencyCodeRequest(purchaseUnit0).toResult() ?: return
        val price0 = BillingUIGetPriceBySkuRequest(purchaseUnit0).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyCode0$price0"

        val purchaseUnit1 = getSkuByPageType()[1]
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(purchaseUnit1).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(purchaseUnit1).toResult() ?: return
        // Only the price is bolded inside the formatted yearly sentence, not the currency code.
        val tvJustYear = findViewById<TextView>(R.id.tv_just_s_year)
        tvJustYear.text =
            setBoldText(getString(R.string.bui_memo25573_text_just_s_year, "$currencyCode1$price1"), price1)

        val purchaseUnit2 = getSkuByPageType()[2]
        val currencyCode2 = BillingUIGetCurrencyCodeRequest(purchaseUnit2).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(purchaseUnit2).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = "$currencyCode2$price2"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener, which all look
        // views up by id.
        setContentView(R.layout.bui_memo25573_vip_e)
        initView()
        changePrice()
        initListener()
        // Both policy requests take views from the inflated layout: the data policy text, and the
        // sv_top scroll view paired with it.
        BillingUISetPolicyClickRequest(this,
            findViewById(R.id.tv_data_policy)
        ).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById<TextView>(
            R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return false
    }

    /**
     * Order matters: every caller picks a plan by its index into this array.
     */
    private fun getSkuByPageType() = arrayOf(
        "sub_week",
        "insect_sub_yearly_19.99_29.99",
        "sub_month"
    )
}
