/*
 * Shows a three-plan subscription screen, fills in each plan's price and turns taps into purchase,
 * restore and close requests. onCreate inflates the layout, then runs initView, changePrice and
 * initListener in that order, and only then posts the requests that set up and scroll to the
 * data-policy text. Each plan tile is tied to a fixed position in the array from getSkuByPageType:
 * weekly 0, seven-day-free 1, monthly 2. Prices come from toResult calls that may return null, and
 * each price is written as currency code plus price with no separator, e.g. "USD" and "9.99" give
 * "USD9.99".
 */
package com.zaldanor.android.guide.memo26342.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26342.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class Vip26342AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26342_vip_a)

        initView()
        changePrice()
        initListener()

        // set tv_data_policy onclick listener
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        // if need, then scroll to tv_data_policy
       BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The tile-to-SKU link is only by array position, so reordering getSkuByPageType changes
        // which plan each tile buys.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        // Only the "3m" string's text inside the downloads string is bolded. If the downloads
        // string does not contain it, the whole string is shown plain.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(
                getString(R.string.bui_memo26342_text_3m_downloads),
                getString(R.string.bui_memo26342_text_3m)
            )

    }

    /**
     * A null currency code or price for one plan leaves that TextView, and every later plan's
     * TextView, with whatever text the layout set.
     */
    override fun changePrice() {
        // each later price is only shown once the earlier one resolved
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyCode$price"

                // The yearly line bolds only the bare price and not the currency code. For
                // example, with code "$" and price "29.99", "29.99" is bold and "$" stays plain.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { price ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            getString(
                                R.string.bui_memo26342_text_7_days_free_then_s_year,
                                "$currencyCode$price"
                            ).let { setBoldText(it, price) }

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCode ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { price ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = "$currencyCode$price"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new array on every call. Index order must match the tile mapping in initListener
     * and the price order in changePrice.
     */
    private fun getSkuByPageType(): Array<String> {
        return  arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Rebuilds the text from three parts: the part before the first match of boldKey, a bold copy
     * of boldKey, and the split piece after it. For example, "Over 3m users" with key "3m" gives
     * "Over " + bold "3m" + " users". When the key ends the string, the last piece is empty.
     */
    private fun setBoldText(orgText: String, boldKey: String): SpannableStringBuilder {
        return if (orgText.contains(boldKey)) {
            val text = orgText.split(boldKey)
            val start = text[0]
            val end = text[1]
            val ssb = SpannableStringBuilder(start)
            val boldStart = SpannableStringBuilder(boldKey)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended right after the bold key from
            // taking on the bold style.
            boldStart.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                boldKey.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(boldStart)
            ssb.append(SpannableStringBuilder(end))
        } else {
            SpannableStringBuilder(orgText)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
