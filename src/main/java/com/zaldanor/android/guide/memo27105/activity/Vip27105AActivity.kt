/*
 * Builds a subscription purchase screen offering three plans (weekly, a 7-day-free plan and
 * monthly) with prices from billing lookups and a tappable restore link and close button. onCreate
 * inflates the layout, then fills static text, wires listeners, fills prices and posts the
 * data-policy requests. getSkuByPageType supplies the plan identifiers by position, and both the
 * tile listeners and changePrice rely on that order: 0 weekly, 1 the 7-day-free tile, 2 monthly.
 * Tapping a tile posts a purchase for its identifier and restyles all tiles so only the tapped one
 * looks selected.
 */
package com.zaldanor.android.guide.memo27105.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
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
import com.zaldanor.android.guide.memo27105.R

/**
 * vip页_A版本
 */
class Vip27105AActivity : BasePurchaseActivity() {

    /**
     * setContentView must run before any findViewById here, since the helper methods and the two
     * policy requests all read views from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo27105a_vip_a)
        initView()
        initListener()
        changePrice()
        // Posts the tv_data_policy view to the billing UI so its click behaviour is set there, and
        // then posts the scroll container together with that same view.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Sets the downloads line from one string resource, with the text of a second resource shown
     * in bold inside it.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(com.zaldanor.android.guide.memo27105.R.string.bui_memo27105a_text_3m_downloads), getString(com.zaldanor.android.guide.memo27105.R.string.bui_memo27105a_text_3m)
        )
    }

    /**
     * Each plan tile posts its purchase first and then restyles every tile, so the selected look
     * follows the last tap whatever the purchase outcome is.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Weekly uses identifier index 0; its tile gets the blue-stroke background while the 7-day
        // tile, special-offer label and continue button return to grey with dark text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.color_252525))
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_r_20)
        }
        // The 7-day-free tile uses index 1 and is the only selection that turns the special-offer
        // label and continue button blue with white text; both other tiles get the plain grey
        // background.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.White))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_r_20)
        }
        // Monthly uses index 2 and mirrors the weekly case, except it greys out the weekly tile
        // instead of the monthly one.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, com.zaldanor.android.guide.memo27105.R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(com.zaldanor.android.guide.memo27105.R.drawable.bui_memo27105a_shape_solid_33c4c4c4_r_20)
        }
    }

    /**
     * Lookups are chained, so a null currency code or price for one plan leaves that plan's text
     * and all later plans unset; for example, a null currency for index 1 leaves the monthly price
     * untouched even when its own data exists.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode1 ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price1 ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(currencyCode1 + price1, price1)
                // The index 1 price goes into a formatted string resource, and only the price part
                // is made bold.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode2 ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                        ?.let { price2 ->
                            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                                getString(com.zaldanor.android.guide.memo27105.R.string.bui_memo27105a_text_then_s_year, currencyCode2 + price2),
                                price2
                            )
                            // The monthly text is written only after both earlier plans have
                            // resolved.
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                                ?.let { currencyCode3 ->
                                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                        ?.let { price3 ->
                                            findViewById<TextView>(R.id.tv_monthly_price).text =
                                                setBoldText(
                                                    currencyCode3 + price3,
                                                    price3
                                                )
                                        }
                                }
                        }
                }
            }
        }
    }

    /**
     * Returns a new array on each call; the positions, not the names, decide which tile and price
     * view each identifier belongs to.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Returns origin with highLightContent shown in bold, or origin unchanged if it isn't contained.
     */
    private fun setBoldText(origin: String, highLightContent: String): SpannableStringBuilder {
        // Example: origin "$4.99" and highLightContent "4.99" give before "$" and after "", so the
        // result is "$" followed by a bold "4.99".
        return if (origin.contains(highLightContent)) {
            // The text is split around highLightContent, and only the first two pieces are used.
            val before = origin.split(highLightContent)[0]
            val after = origin.split(highLightContent)[1]
            // The bold span covers just the middle builder, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it
            // from spreading to text added at either edge.
            SpannableStringBuilder(before)
                .append(SpannableStringBuilder(highLightContent).apply {
                    setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD), 0, highLightContent.length,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(SpannableStringBuilder(after))
        } else {
            // When highLightContent is absent, the text is returned with no styling at all.
            SpannableStringBuilder(origin)
        }
    }

    /**
     * Reports true to the base class unconditionally for this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
