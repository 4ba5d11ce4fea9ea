/*
 * Shows a purchase screen from the bui_memo25565_vip_d layout, with weekly, 7-day-free and monthly
 * rows plus restore and close buttons. onCreate sets the layout, bolds one phrase in the downloads
 * line, loads prices and then attaches the click listeners. It also passes the data policy view to
 * two policy requests. The rows and price texts reach their products only through fixed indices
 * into getSkuByPageType.
 */
package com.zaldanor.android.guide.memo25565.activity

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
import com.zaldanor.android.guide.memo25565.R

class Vip25565DActivity : BasePurchaseActivity() {
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
    /**
     * The array order is a contract: position 0 is used by the weekly row and price, 1 by the
     * 7-day-free row and yearly line, and 2 by the monthly row and price.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val selectedSku = getSkuByPageType()[0]
            GuidePurchaseRequest(selectedSku).post()
        }
        // The 7-day-free row buys the product at index 1, the same one whose price fills
        // tv_then_s_year.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val selectedSku = getSkuByPageType()[1]
            GuidePurchaseRequest(selectedSku).post()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val selectedSku = getSkuByPageType()[2]
            GuidePurchaseRequest(selectedSku).post()
        }
    }
    private fun initView() {
        val tvDownloads = findViewById<TextView>(R.id.tv_downloads)
        val totalDownloads = getString(R.string.bui_memo25565_text_3m_downloads)
        val totalDownLoadsStr = getString(R.string.bui_memo25565_text_3m)
        tvDownloads.text = setBoldText(totalDownloads,totalDownLoadsStr)
    }
    /**
     * Splits on input and keeps only the first two pieces, putting a bold copy of input between
     * them. With "pay 5 now" and "5", the result is "pay ", a bold "5", then " now". Without a
     * match, the text is returned unstyled.
     */
    private fun setBoldText(totalDowLoads: String, input: String): SpannableStringBuilder {
        return if (totalDowLoads.contains(input)) {
            val before = totalDowLoads.split(input)[0]
            val after = totalDowLoads.split(input)[1]
            // Create a SpannableStringBuilder
            val builder = SpannableStringBuilder(before)

            // Add bold text
            val boldText = SpannableStringBuilder(input)
            boldText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                input.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(boldText).append(SpannableStringBuilder(after))
        } else {
            SpannableStringBuilder(totalDowLoads)
        }

    }
    /**
     * The lookups are chained: the yearly query runs only after the weekly currency and price are
     * both non-null, and the monthly query runs only after the yearly ones are. Any null stops the
     * chain and leaves the remaining price views unchanged.
     */
    override fun changePrice() {
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrency!=null) {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).apply { text = "$weeklyCurrency$weeklyPrice" }
                val yearCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearCurrency!=null) {
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).apply {
                            // Only the numeric yearPrice is bolded, so the currency in front of it
                            // keeps normal weight.
                            val str =  getString(R.string.bui_memo25565_text_7_days_free_then_s_year,"$yearCurrency$yearPrice")
                            text = setBoldText(str,yearPrice)
                        }
                        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyCurrency!=null) {
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).apply { text = "$monthlyCurrency$monthlyPrice" }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first lets the following steps find their views by id.
        setContentView(R.layout.bui_memo25565_vip_d)
        initView()
        changePrice()
        initListener()
        // The policy click handler and the scroll request both target tv_data_policy, and the
        // scroll request also takes the sv_top view.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }
}
