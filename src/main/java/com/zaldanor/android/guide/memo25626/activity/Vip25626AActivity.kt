/*
 * Builds a purchase page that offers three subscription options, shows their localized prices, and
 * sends purchase, restore and close requests. onCreate inflates the layout, then fills the static
 * text, wires the click handlers and fills the prices, and finally hands the data policy text view
 * to the billing UI requests. A single SKU array ties everything together: index 0 belongs to the
 * weekly row, index 1 to the 7-day-free row and index 2 to the monthly row. Both the click
 * handlers and the price code read this array by position.
 */
package com.zaldanor.android.guide.memo25626.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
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
import com.zaldanor.android.guide.memo25626.R

class Vip25626AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initView, initListener and changePrice run, because each
        // of them looks up its views by id in this layout.
        setContentView(R.layout.bui_memo25626_vip_a)

        initView()
        initListener()
        changePrice()

        // Both policy requests receive views from the layout that was just set, so they must stay
        // after setContentView.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        // Bolds the short count string where it appears inside the longer downloads sentence. If
        // the sentence does not contain it, the plain sentence is shown instead.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo25626_text_3m_downloads), getString(R.string.bui_memo25626_text_3m))
    }

    private fun initListener() {
        // Restore goes out as a request with no arguments and does not change any row styling.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Each row handler posts its purchase request first and then restyles all three rows, so
        // the tapped row gets the 679ce5 stroke. The special offer label and the continue button
        // use the 679ce5 fill with white text only when the 7-day-free row is selected. Otherwise
        // they use the bdbdbd fill with 252525 text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()

            (findViewById<View>(R.id.ll_weekly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            (findViewById<View>(R.id.ll_7_day_free)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_bdbdbd_top_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            (findViewById<TextView>(R.id.tv_continue)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_bdbdbd_r_40)
            (findViewById<TextView>(R.id.tv_continue)).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            (findViewById<View>(R.id.ll_monthly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_r_20)
        }

        // Index 1 must stay the SKU for this row, because changePrice writes that SKU's price into
        // tv_then_s_year.
        findViewById<View>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            (findViewById<View>(R.id.ll_7_day_free)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_679ce5_top_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setTextColor(ContextCompat.getColor(this, R.color.White))
            (findViewById<TextView>(R.id.tv_continue)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_679ce5_r_40)
            (findViewById<TextView>(R.id.tv_continue)).setTextColor(ContextCompat.getColor(this, R.color.White))
            (findViewById<View>(R.id.ll_weekly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_r_20)
            (findViewById<View>(R.id.ll_monthly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_r_20)
        }

        // Like the weekly handler, this resets ll_7_day_free to the bdbdbd stroke and not to the
        // stroke-less shape that the other rows fall back to.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            (findViewById<View>(R.id.ll_monthly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            (findViewById<View>(R.id.ll_7_day_free)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_bdbdbd_top_r_20)
            (findViewById<TextView>(R.id.tv_special_offer)).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            (findViewById<TextView>(R.id.tv_continue)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_bdbdbd_r_40)
            (findViewById<TextView>(R.id.tv_continue)).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            (findViewById<View>(R.id.ll_weekly)).setBackgroundResource(R.drawable.bui_memo25626_shape_solid_33c4c4c4_r_20)
        }
    }

    override fun changePrice() {

        // Each price is only shown when all the prices before it were available
        val currencyWeekly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        // The currency code is joined to the price with no separator. For example, "$" and "4.99"
        // become "$4.99", and the "4.99" part is bolded.
        val weekPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText((currencyWeekly + weekPrice), weekPrice)

        val currencySpecial = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val specialPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The formatted string resource receives the full currency-plus-price text, and only the
        // bare price inside it is bolded.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(getString(R.string.bui_memo25626_text_then_s_year, (currencySpecial + specialPrice)), specialPrice)

        val currencyMonthly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText((currencyMonthly + monthlyPrice), monthlyPrice)
    }

    /**
     * Returns a new array on each call. The order is the contract shared by the click handlers and
     * changePrice, so reordering it would swap purchases and prices between rows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Rebuilds the text as before, bold and after parts. For example, "$4.99" with "4.99" splits
     * into "$" and "", giving "$" plus a bold "4.99". Only the first two split pieces are kept. If
     * the bold text is not found, the result is unstyled.
     */
    private fun setBoldText(allText: String, boldText: String): SpannableStringBuilder {
        val spannable = if (allText.contains(boldText)) {
            val beforeText = allText.split(boldText)[0]
            val afterText = allText.split(boldText)[1]
            val spannableStringBuilder = SpannableStringBuilder(beforeText)
            val bold = SpannableStringBuilder(boldText)
            bold.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(bold).append(SpannableStringBuilder(afterText))
        } else {
            SpannableStringBuilder(allText)
        }
        return spannable
    }

    /**
     * Always answers true on this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
