/*
 * Shows a three-plan subscription screen and wires its views to purchase, restore and close
 * actions. onCreate must inflate the layout first because every later findViewById depends on it.
 * It then fills the downloads line, the prices and the click handlers, and finally posts two
 * requests built around tv_data_policy and the sv_top view. getSkuByPageType is the only source of
 * SKU strings for both prices and purchases. Index 0 drives the weekly row, index 1 the continue
 * button and index 2 the monthly row.
 */
package com.zaldanor.android.guide.memo19726.activity

import android.graphics.Typeface
import android.os.Bundle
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

class Vip19726CActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo19726_vip_c)
        initView()
        changePrice()
        initListener()
        // Both requests receive views from the layout inflated above, so they must stay after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // Every tap builds a new SKU array and posts a purchase for one position. The three
            // handlers differ only in the index they pick.
            getSkuByPageType().let {
                GuidePurchaseRequest(sku = it[0]).post()
            }
        }
        // The continue button buys SKU index 1, the same entry whose price fills tv_just_s_year.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            getSkuByPageType().let {
                GuidePurchaseRequest(sku = it[1]).post()
            }
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            getSkuByPageType().let {
                GuidePurchaseRequest(sku = it[2]).post()
            }
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo19726_text_3m_downloads),
            getString(R.string.bui_memo19726_text_3m)
        )
    }

    /**
     * The lookups are nested, so each price view is filled only when every lookup before it
     * returned non-null. For example, a null currency for index 0 leaves all three price views
     * showing their layout text.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let {
                // Currency and price are joined with no separator, so "USD" and "4.99" give
                // "USD4.99". This row is set without bold styling.
                findViewById<TextView>(R.id.tv_weekly_price).text = "${currency}${it}"
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { price ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let {
                        // The currency plus price fills the resource's format argument, and the
                        // bare price alone is what gets bolded.
                        findViewById<TextView>(R.id.tv_just_s_year).text = setBoldText(
                            getString(R.string.bui_memo19726_text_just_s_year, "${price}${it}"),
                            it
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { price ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text = "${price}${it}"
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Callers rely on position only, so reordering these entries changes which plan each view both
     * displays and buys.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99", "sub_month")

    }

    /**
     * Splits text at content and rebuilds it as the first piece, then content in bold, then the
     * second piece. For example, "Only $9.99 a year" with "9.99" becomes "Only $" + bold "9.99" +
     * " a year".
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val split = text.split(content)
            val part1 = split[0]
            val part2 = split[1]
            SpannableStringBuilder(part1)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),  // 让字体加粗
                        0,
                        content.length,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(SpannableStringBuilder(part2))
        } else {
            // When content does not occur in text, the text comes back with no styling.
            SpannableStringBuilder(text)
        }
    }

}
