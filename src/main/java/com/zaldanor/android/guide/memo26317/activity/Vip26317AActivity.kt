/*
 * Shows a subscription page with weekly, yearly and monthly plans: it prices each plan from
 * billing lookups, bolds a substring in the downloads and yearly labels, and connects restore,
 * close and purchase clicks. onCreate sets the layout first, because initView, changePrice,
 * initListener and the two policy requests that follow all look up views in it. The SKU array from
 * getSkuByPageType is indexed by both the price code and the click listeners, so its order decides
 * which row shows and buys which plan.
 */
package com.zaldanor.android.guide.memo26317.activity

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
import com.zaldanor.android.guide.memo26317.R

class Vip26317AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById call later in onCreate depends on this layout already being set.
        setContentView(R.layout.bui_memo26317_vip_a)
        initView()
        changePrice()
        initListener()
        //隐私政策跳转
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()

        //隐私政策滑动
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Rows post purchases for array indices 0, 1 and 2, and the continue row takes the yearly SKU
     * at index 1.
     */
    private fun initListener() {

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            // The close click is tracked first, then the page is closed through close().
            close()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<LinearLayout>(R.id.ll_continue).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo26317_text_3m_downloads), getString(R.string.bui_memo26317_text_3m)
        )
    }

    /**
     * Each SKU needs a non-null currency code and price before its view is set, and later SKUs are
     * checked only inside the earlier checks. A null for index 1 therefore leaves both the yearly
     * and the monthly views untouched, while the weekly price is already shown. Code "EUR" with
     * price "3.99" displays as "EUR3.99".
     */
    override fun changePrice() {
        val currencyCode0 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCode0 != null){
            val priceByGoogle0 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (priceByGoogle0 != null){
                findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyCode0$priceByGoogle0"
                val currencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCode1 != null){
                    val priceByGoogle1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (priceByGoogle1 != null){
                        // The price alone is bolded inside the formatted yearly sentence, while
                        // the currency code before it stays regular.
                        findViewById<TextView>(R.id.tv_just_s_year).text = setBoldText(
                            getString(R.string.bui_memo26317_text_just_s_year,"$currencyCode1$priceByGoogle1"), priceByGoogle1
                        )
                        val currencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode2 != null){
                            val priceByGoogle2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (priceByGoogle2 != null){
                                findViewById<TextView>(R.id.tv_monthly_price).text = "$currencyCode2$priceByGoogle2"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * sub_week  sub_month
     * insect_sub_yearly_19.99_29.99 === yearly
     */
    private fun getSkuByPageType(): Array<String> {
        // A fresh array is returned on each call, in the fixed order weekly, yearly, monthly.
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99", "sub_month")
    }


    /**
     * Splits text on content and rejoins the part before it, content with a bold span from 0 to
     * its length, and the part after it. The exclusive flags keep the bold from growing onto
     * characters typed at either edge. For example, "Just 9.99/year" with "9.99" gives "Just ",
     * bold "9.99", "/year". If content is not found, the text is wrapped without any span.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        val value: SpannableStringBuilder
        if (text.contains(content)) {
            val value1 = text.split(content)[0]
            val value2 = text.split(content)[1]
            value = SpannableStringBuilder(value1).append(
                SpannableStringBuilder(content)
                    .apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            ).append(SpannableStringBuilder(value2))
        } else {
            value = SpannableStringBuilder(text)
        }
        return value
    }
    /**
     * Answers false to the base class, where Vip26316AActivity answers true.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return false
    }
}
