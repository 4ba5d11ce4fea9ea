/*
 * Shows a paywall with weekly, ll_7_day_free and monthly plan cards. Tapping a card both posts a
 * purchase for its SKU and restyles the cards to mark it as chosen. onCreate inflates the layout,
 * bolds part of the downloads line, wires the listeners, then changePrice fills each plan's price
 * with the numeric part in bold. getSkuByPageType maps index 0 to the weekly card, 1 to the
 * ll_7_day_free card and 2 to the monthly card. The selection look lives only in view backgrounds
 * and text colours; no field records which plan is chosen.
 */
package com.zaldanor.android.guide.memo25579.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25579.R

class Vip25579AActivity : BasePurchaseActivity() {
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // Records the close, then hands closing to postUiCloseRequest.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Posts the weekly purchase first, then outlines this card with the 679ce5 stroke. The
        // offer label and continue button turn grey with 252525 text, because those two take the
        // accent colour only when the ll_7_day_free card is chosen.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            // The ll_7_day_free card keeps a bdbdbd stroke when not chosen, while the other cards
            // lose their stroke entirely.
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)

            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            // Resets the monthly card so only one card shows the selected outline.
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_r_20)
        }
        // Choosing this card is the one case that fills the offer label and continue button with
        // 679ce5 and white text; the weekly and monthly cards are both reset to the plain
        // background.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_stroke_679ce5_r_20)

            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.White))

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.White))

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_r_20)
        }

        // Mirrors the weekly handler with the weekly and monthly cards swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)

            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25579_shape_solid_33c4c4c4_r_20)
        }
    }

    private fun initView() {
        val tvDownloads = findViewById<TextView>(R.id.tv_downloads)
        tvDownloads.text =
            setBoldText(
                getString(R.string.bui_memo25579_text_3m_downloads),
                getString(R.string.bui_memo25579_text_3m)
            )
    }

    /**
     * Returns the part of text before content, content in bold, then the part right after it. For
     * example, "$4.99" with content "4.99" gives "$", bold "4.99" and an empty tail. Without a
     * match the text is returned unstyled.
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
        // Returns early on a null currency or price, leaving this view and the later ones as laid
        // out.
        val currencyCode0 = BillingUIGetCurrencyCodeRequest(purchaseUnit0).toResult() ?: return
        val price0 = BillingUIGetPriceBySkuRequest(purchaseUnit0).toResult() ?: return
        // Bolds only the price, leaving the currency code plain.
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldText("$currencyCode0$price0", "$price0")

        val purchaseUnit1 = getSkuByPageType()[1]
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(purchaseUnit1).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(purchaseUnit1).toResult() ?: return
        // Formats the full price into the string resource, then bolds only the numeric price
        // inside it.
        val tvThenYear = findViewById<TextView>(R.id.tv_then_s_year)
        tvThenYear.text =
            setBoldText(
                getString(R.string.bui_memo25579_text_then_s_year, "$currencyCode1$price1"),
                "$price1"
            )
        val purchaseUnit2 = getSkuByPageType()[2]
        val currencyCode2 = BillingUIGetCurrencyCodeRequest(purchaseUnit2).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(purchaseUnit2).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldText("$currencyCode2$price2", "$price2")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views must exist before initView, initListener and changePrice look them up by id.
        setContentView(R.layout.bui_memo25579_vip_a)
        initView()
        initListener()
        changePrice()
        // Registers the data policy text with the billing UI, then pairs it with the sv_top scroll
        // view.
        BillingUISetPolicyClickRequest(this,
            findViewById(R.id.tv_data_policy)
        ).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById<TextView>(
            R.id.tv_data_policy)).post()
    }

    /**
     * Unlike Vip25573EActivity, answers true to the base class's back-press retain hook.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Index 1 is the SKU ending in _7dt, which the ll_7_day_free card buys; the other two match
     * Vip25573EActivity.
     */
    private fun getSkuByPageType() = arrayOf(
        "sub_week",
        "insect_sub_yearly_19.99_29.99_7dt",
        "sub_month"
    )
}
