/*
 * Shows a three-plan subscription screen in which tapping a plan card both posts a purchase for
 * that plan and restyles the cards to mark it as chosen. onCreate inflates the layout before any
 * view lookup, then fills the downloads line, attaches the handlers, loads the prices and posts
 * the two tv_data_policy requests. getSkuByPageType feeds every price lookup and purchase by
 * position. Index 0 is the weekly card, 1 the 7-day card and 2 the monthly card. The back key and
 * the close icon share one exit path through onBackPressed.
 */
package com.zaldanor.android.guide.memo25396.activity

import android.graphics.Typeface
import android.os.Bundle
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
import com.zaldanor.android.guide.memo25396.R

class Vip25396AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25396_vip_a)
        initView()
        initListener()
        changePrice()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * This does not call super, so the default Activity back handling does not run from here.
     * Closing depends entirely on postUiCloseRequest.
     */
    override fun onBackPressed() {
        postUiCloseRequest()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo25396_text_3m_downloads), getString(R.string.bui_memo25396_text_3m))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close icon goes through onBackPressed so that both exits post the same close
            // request.
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            getSkuByPageType().let {
                GuidePurchaseRequest(
                    sku = it[0]
                ).post()
                // The purchase is posted before restyling, so the card is marked even when the
                // request's outcome is unknown. Weekly gets the stroke_679ce5 drawable, and the
                // other two cards are reset.
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                // When it is unselected, ll_7_day_free takes the stroke_bdbdbd variant rather than
                // the plain drawable used for the other unselected cards.
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
                // When weekly or monthly is picked, tv_special_offer and tv_continue switch to the
                // bdbdbd drawables with color_252525 text.
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_bdbdbd_top_r_20)
                findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_bdbdbd_r_40)
                findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_r_20)
            }
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            getSkuByPageType().let {
                GuidePurchaseRequest(
                    sku = it[1]
                ).post()
                // Only the 7-day card turns tv_special_offer and tv_continue to the 679ce5
                // drawables with White text. After any of the three taps, exactly one card carries
                // the stroke_679ce5 drawable.
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_679ce5_top_r_20)
                findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_679ce5_r_40)
                findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))
                // Both other cards go back to the plain drawable. They need resetting because
                // either may have been selected by an earlier tap.
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_r_20)
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_r_20)
            }
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            getSkuByPageType().let {
                GuidePurchaseRequest(
                    sku = it[2]
                ).post()
                // This mirrors the weekly handler with the two cards swapped, so the offer label
                // and continue button return to their grey look.
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_bdbdbd_top_r_20)
                findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_bdbdbd_r_40)
                findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25396_shape_solid_33c4c4c4_r_20)
            }
        }
    }

    /**
     * The price lookups are nested in SKU order, so a null currency or price at one index leaves
     * that view and every later one unchanged. For example, a missing index-1 price still shows
     * the weekly price, but the yearly and monthly texts keep their layout values.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let {
                // Only the price part is bolded. For example, "USD4.99" shows "4.99" in bold and
                // "USD" plain.
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText("${currency}${it}", it)
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { price ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let {
                        // The currency plus price fills the format argument of the then_s_year
                        // string, and the bare price is what setBoldText emphasises.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                            getString(R.string.bui_memo25396_text_then_s_year, "${price}${it}"),
                            it
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { price ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText("${price}${it}", it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 1 must stay the SKU behind the 7-day card, because both its purchase and the
     * tv_then_s_year text read that position.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Splits text at content and keeps the first two pieces around a bold copy of content. For
     * example, "USD4.99" with "4.99" splits into "USD" and "", giving "USD" + bold "4.99".
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val split = text.split(content)
            val part1 = split[0]
            val part2 = split[1]
            SpannableStringBuilder(part1)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD), // 让字体加粗
                        0,
                        content.length,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(SpannableStringBuilder(part2))
        } else {
            // When content is not found, the text is wrapped as is, with no bold span.
            SpannableStringBuilder(text)
        }
    }
}
