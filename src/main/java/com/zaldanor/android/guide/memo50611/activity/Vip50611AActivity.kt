/*
 * Builds a subscription paywall screen offering three plans, shows their store prices, and starts
 * a purchase when a plan card is tapped. onCreate inflates the layout, then bolds part of the
 * downloads line, attaches the click handlers, fills in the price labels and posts two data-policy
 * requests for the policy text view. The handlers and changePrice share one fixed SKU array from
 * getSkuByPageType: index 0 is weekly, 1 is the yearly trial and 2 is monthly. Every plan click
 * posts a GuidePurchaseRequest for its SKU and then restyles all the cards so that only the tapped
 * plan looks selected.
 */
package com.zaldanor.android.guide.memo50611.activity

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
import com.zaldanor.android.guide.memo50611.R

class Vip50611AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the calls below, because each of them reads views with
        // findViewById and would find nothing without it.
        setContentView(R.layout.bui_memo50611_vip_a)
        initView()
        initListener()
        changePrice()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        // Bolds the part of the downloads text that matches the short string; if the full text
        // does not contain that string, setBoldText returns it with no styling.
        findViewById<TextView>(R.id.tv_downloads).text =setBoldText(
            getString(R.string.bui_memo50611_text_3m_downloads),
            getString(R.string.bui_memo50611_text_3m))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // trackClose runs before close, so the close is recorded while the activity is still open.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }
        // Weekly card: the purchase is posted first, then this card gets the blue-stroke outline.
        // The trial card, the special-offer tab and the continue button turn grey with dark text,
        // and the monthly card loses its outline.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.color_252525))

            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_r_20)
        }
        // Trial card (SKU index 1): this is the only click that turns the special-offer tab and
        // the continue button blue with white text. Both other cards fall back to the plain
        // background.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.White))

            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_r_20)
        }

        // Monthly card (SKU index 2) uses the same grey scheme as the weekly click, with the
        // outline moved to this card and cleared from the weekly one.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)

            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50611_shape_solid_33c4c4c4_r_20)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Fills the three price labels in SKU order. Each label is set only when both the currency and
     * the price for that SKU are non-null, and each later lookup sits inside the earlier one's
     * checks. So if the weekly currency is null, none of the three labels is updated, even when
     * the yearly and monthly prices are available.
     */
    override fun changePrice() {
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if(weeklyCurrency != null){
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if(weeklyPrice != null){
                // The currency is joined to the price with no separator: currency "USD" and price
                // "4.99" show as "USD4.99", with only "4.99" in bold.
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText("$weeklyCurrency$weeklyPrice",weeklyPrice)
                val yearlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if(yearlyCurrency != null){
                    val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if(yearlyPrice != null){
                        // The currency plus price is placed into the yearly resource string as a
                        // format argument, and then only the price inside the result is bolded.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(getString(R.string.bui_memo50611_text_then_s_year,"$yearlyCurrency$yearlyPrice"),yearlyPrice)
                        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if(monthlyCurrency != null){
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if(monthlyPrice != null){
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText("$monthlyCurrency$monthlyPrice",monthlyPrice)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * weekly, yearly (7-day trial), monthly
     */
    private fun getSkuByPageType(): Array<String> {
        // The order of these SKUs is fixed, because the click handlers and changePrice refer to
        // them by index 0, 1 and 2.
        return arrayOf("insect_sub_week_3", "insect_sub_yearly_7dt_2", "insect_sub_month_2")
    }

    /**
     * Splits allText around highlightText and rebuilds it as before + bold highlight + after. For
     * allText "USD4.99" and highlight "4.99", the split gives ["USD", ""], so the result is "USD"
     * followed by a bold "4.99".
     */
    private fun setBoldText(allText: String,highlightText: String): SpannableStringBuilder {
        val builder : SpannableStringBuilder = if (allText.contains(highlightText)){
            val beforeText = allText.split(highlightText)[0]
            val afterText = allText.split(highlightText)[1]
            val beforeBuilder = SpannableStringBuilder(beforeText)
            val highlightBuilder = SpannableStringBuilder(highlightText)
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            // The span covers the whole highlight builder, so after appending it marks exactly the
            // highlighted range. EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of
            // that range is not made bold.
            highlightBuilder.setSpan(boldStyleSpan as Any, 0, highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val afterBuilder = SpannableStringBuilder(afterText)
            beforeBuilder.append(highlightBuilder).append(afterBuilder)
        }else{
            SpannableStringBuilder(allText)
        }
        return builder
    }
}
