/*
 * Builds a three-plan subscription page: it fills each plan's price from billing lookups, bolds a
 * chosen substring in two labels, and wires the restore, close and purchase clicks. onCreate
 * inflates the layout, then runs initView, changePrice and initListener, and then posts the two
 * data-policy requests. Every one of these steps looks up its views in that layout. The index
 * order of the getSkuByPageType array ties each price view and each purchase row to one SKU.
 */
package com.zaldanor.android.guide.memo26316.activity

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
import com.zaldanor.android.guide.memo26316.R

class Vip26316AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the calls below, because each of them finds its views in this
        // layout.
        setContentView(R.layout.bui_memo26316_vip_a)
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
     * Each purchase row posts the SKU at a fixed index of getSkuByPageType, so reordering that
     * array changes which plan a row buys.
     */
    private fun initListener() {

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking happens before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<TextView>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo26316_text_3m_downloads), getString(R.string.bui_memo26316_text_3m)
        )
    }

    /**
     * Reads the currency code and then the price for each SKU in index order, and each later plan
     * sits inside the null checks of the earlier ones. A null for SKU 0 leaves all three price
     * views untouched. A null for SKU 2 leaves only the monthly view untouched. Code and price are
     * joined with no separator, so "USD" and "4.99" show as "USD4.99".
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
                        // Only priceByGoogle1 is passed as the part to bold, so the currency code
                        // stays normal weight and only the number is bold.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                            getString(R.string.bui_memo26316_text_7_days_free_then_s_year,"$currencyCode1$priceByGoogle1"), priceByGoogle1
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
     * insect_sub_yearly_19.99_29.99_7dt === 7 Days Free
     */
    private fun getSkuByPageType(): Array<String> {
        // Builds a new array on each call; indices 0, 1 and 2 feed the weekly, 7-day-free and
        // monthly rows in both initListener and changePrice.
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }


    /**
     * Rebuilds text as the part before content, then content with a bold span over its whole
     * length, then the part after. SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto
     * text inserted at its edges. For example, "Over 3M users" with "3M" gives "Over ", bold "3M",
     * " users". Text lacking content comes back unstyled.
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
     * Answers true to the base class, where the sibling page answers false.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
