/*
 * Shows a three-plan subscription page with a partly bold downloads line. onCreate inflates the
 * layout, then sets static text, fills prices, wires click handlers and posts two data-policy
 * requests. The policy requests need views from that layout, so they must run after
 * setContentView. Each plan is addressed by its index in getSkuByPageType (0 weekly, 1 yearly, 2
 * monthly), and changePrice and the handlers both rely on that order.
 */
package com.zaldanor.android.guide.memo25396.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25396.R

class Vip25396BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25396_vip_b)
        initView()
        changePrice()
        initListener()
        // Both policy requests are built from views looked up in the inflated layout. The second
        // one gets the scroll container and the policy text view together.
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
            // Each tap posts a purchase for one fixed SKU index, because the page keeps no
            // selection state. The continue button always buys index 1, the yearly SKU.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
    }

    private fun initView() {
        // Bolds the "3m" part inside the downloads sentence through setBoldText. If that part is
        // absent, the sentence is shown unstyled.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(
                text = getString(R.string.bui_memo25396_text_3m_downloads),
                content = getString(R.string.bui_memo25396_text_3m)
            )
    }

    /**
     * Fills the price labels in a fixed chain: weekly, then yearly, then monthly. A null currency
     * code or price at any step stops the chain, so a missing weekly price leaves all three labels
     * with their layout text. Weekly and monthly labels glue the code to the price, e.g. "$" and
     * "4.99" give "$4.99".
     */
    override fun changePrice() {
        //Weekly Price
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrencyCode != null) {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    weeklyCurrencyCode + weeklyPrice
                //Yearly Price
                val yearlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearlyCurrencyCode != null) {
                    val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearlyPrice != null) {
                        // The currency and price are formatted into the string resource, and then
                        // only the bare price inside the result is bolded.
                        findViewById<TextView>(R.id.tv_just_s_year).text =
                            setBoldText(
                                text = getString(
                                    R.string.bui_memo25396_text_just_s_year,
                                    yearlyCurrencyCode + yearlyPrice
                                ),
                                content = yearlyPrice
                            )
                        //Monthly Price
                        val monthlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyCurrencyCode != null) {
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    monthlyCurrencyCode + monthlyPrice
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",//weekly
            "insect_sub_yearly_19.99_29.99",//Yearly
            "sub_month"//month
        )
    }

    /**
     * Rebuilds text from the part before content, content with a bold span, and the part after.
     * For "Just $19.99 / year" and "19.99" this gives "Just $", bold "19.99", then " / year". If
     * content does not occur, the text comes back unstyled.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val str1 = text.split(content)[0]
            val str2 = text.split(content)[1]
            val ss1 = SpannableStringBuilder(str1)
            val ss2 = SpannableStringBuilder(content)
            ss2.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val ss3 = SpannableStringBuilder(str2)
            ss1.append(ss2).append(ss3)
        } else {
            SpannableStringBuilder(text)
        }
    }
}
