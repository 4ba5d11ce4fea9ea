/*
 * Shows a subscription paywall with three plans (weekly, yearly with a seven-day trial, monthly)
 * and bolds each plan's price inside its label. onCreate inflates the layout, then wires the
 * listeners and fills the prices before posting the data-policy requests. getSkuByPageType
 * supplies the SKU array that both the click handlers and changePrice index by position, so index
 * 0, 1 and 2 tie each plan's view to its SKU. Tapping a plan posts a purchase request for that SKU
 * at once and then restyles the cards so the tapped plan looks selected.
 */
package com.zaldanor.android.guide.memo27181.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo27181.R

class Vip27181AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, initListener and changePrice, because each of
        // them looks up its views with findViewById.
        setContentView(R.layout.bui_memo27181_vip_a)
        initView()
        initListener()
        changePrice()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private fun initView() {
        // The "3m" part of the downloads line is bolded by setBoldText, which looks for it inside
        // the full string.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(getString(R.string.bui_memo27181_text_3m_downloads), getString(R.string.bui_memo27181_text_3m))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase is posted before the restyle, so the weekly card gets its blue stroke while
        // the purchase flow starts. The trial card, offer banner and continue button are set to
        // the grey look with dark text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_r_20)
        }
        // This is the only handler that turns the offer banner and continue button blue with white
        // text. The weekly and monthly cards are reset to the plain unstroked shape.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_r_20)
        }
        // This mirrors the weekly handler with index 2, so the monthly card gets the blue stroke
        // and the trial card and button go grey.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27181_shape_solid_33c4c4c4_r_20)
        }
    }

    override fun showBackPressedCloseRetain() = true

    /**
     * The lookups are nested, so a null currency or price for an earlier SKU skips every later
     * one. For example, a null weekly currency leaves all three price views unchanged. Each label
     * is the currency code followed by the price, with only the price in bold.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { weeklyCurrency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(weeklyCurrency + weeklyPrice, weeklyPrice)
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { yearCurrency ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldText(getString(R.string.bui_memo27181_text_then_s_year, yearCurrency + yearPrice), yearPrice)
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthlyCurrency ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText(monthlyCurrency + monthlyPrice, monthlyPrice)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order is a contract with the click handlers and changePrice: 0 is weekly, 1 is the
     * yearly trial and 2 is monthly. Reordering this array would send taps to the wrong SKU.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Splits s around price and rebuilds it from the text before the price, the price in bold, and
     * the text after it. For example, s "USD4.99" with price "4.99" gives "USD" plus a bold "4.99"
     * plus nothing.
     */
    private fun setBoldText(s: String, price: String): SpannableStringBuilder {
        if (s.contains(price)) {
            val p0 = s.split(price)[0]
            val p1 = s.split(price)[1]
            return SpannableStringBuilder(p0)
                .append(SpannableStringBuilder(price).apply {
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading to text appended
                    // after it, such as p1.
                    setSpan(StyleSpan(Typeface.BOLD), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .append(SpannableStringBuilder(p1))
        }
        // When price does not occur in s, the text is returned unstyled.
        return SpannableStringBuilder(s)
    }
}
