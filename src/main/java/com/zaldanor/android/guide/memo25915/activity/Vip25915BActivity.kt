/*
 * Shows a three-plan subscription screen and forwards the user's choices as route requests.
 * onCreate inflates the layout, then fills the bolded downloads text, wires the click listeners,
 * loads the prices, and finally posts the data-policy requests. The array from getSkuByPageType
 * links everything: index 0 is the weekly card, index 1 the 7-day-free card with its yearly price,
 * and index 2 the monthly card. Each card's listener posts a purchase for its SKU. It then
 * restyles the cards by hand so that only the tapped card carries the stroke_679ce5 background.
 */
package com.zaldanor.android.guide.memo25915.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25915.R

class Vip25915BActivity : BasePurchaseActivity() {
    /**
     * Always answers true to the base class. What that flag changes on back press is decided
     * inside BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25915_vip_b)

        // These three calls look views up with findViewById, so they must come after
        // setContentView. Otherwise the lookups would return null and the non-null TextView
        // assignments would throw.
        initView()
        initListener()
        changePrice()


        // Both policy requests receive views from the layout just inflated. They are posted last,
        // once the texts and prices are already set.
        BillingUISetPolicyClickRequest(
            this@Vip25915BActivity,
            findViewById(R.id.tv_data_policy)
        ).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * The order of this array is fixed by use: the listeners and changePrice pick entries by
     * position 0, 1 and 2. Reordering it would buy and price the wrong plan for a card.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    private fun initListener() {
        // Restore posts a request with no argument and does not touch the card styling.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }
        // Tapping the weekly card posts a purchase for index 0 first, and only then updates the
        // visuals. Every card's state is set explicitly here because no selection field is kept.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(this, R.color.color_252525)
            )
            // The continue button and the special-offer label take the grey drawable and the
            // color_252525 text whenever a plan other than index 1 is selected.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )


            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
        // Selecting the 7-day-free card is the only path that gives tv_special_offer and
        // tv_continue the 679ce5 drawables with White text.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )


            // Both other cards are reset to the plain drawable so that only this card shows the
            // highlighted stroke.
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
        // The monthly listener mirrors the weekly one, with the roles of ll_monthly and ll_weekly
        // swapped.
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()

            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(this, R.color.color_252525)
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )


            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
    }

    private fun initView() {
        // The string resource is bolded where the second string occurs in it. If that string does
        // not occur, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo25915_text_3m_downloads),
            getString(R.string.bui_memo25915_text_3m)
        )
    }

    // Returns the text with the first occurrence of content shown in bold.
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        if (text.contains(content)) {
            // The text is split twice on content. For example, with text "$4.99" and content
            // "4.99", the prefix is "$" and the suffix is "". The result is "$" followed by a bold
            // "4.99".
            val prefix = text.split(content)[0]
            val suffix = text.split(content)[1]
            val prefixBuilder = SpannableStringBuilder(prefix)
            val boldBuilder = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style from spreading to text inserted at
            // either edge of the span.
            boldBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return prefixBuilder.append(boldBuilder).append(SpannableStringBuilder(suffix))
        } else {
            return SpannableStringBuilder(text)
        }
    }


    /**
     * Each price text is the currency code directly concatenated with the price, with only the
     * price part bold. A null from any toResult stops that plan and every plan after it, and
     * leaves their TextViews as they were.
     */
    override fun changePrice() {
        // Each later price is only shown once the earlier ones are available.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencySymbol ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(currencySymbol + price, price)

                // The yearly amount is formatted into the then_s_year string before bolding. For
                // example, "$" plus "29.99" goes into the template, and then "29.99" inside the
                // result is made bold.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { yearlyCurrencySymbol ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearlyPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldText(
                                getString(
                                    R.string.bui_memo25915_text_then_s_year,
                                    yearlyCurrencySymbol + yearlyPrice
                                ), yearlyPrice
                            )

                        // The monthly price is only reached when both the weekly and the yearly
                        // lookups returned non-null values.
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthlyCurrencySymbol ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText(monthlyCurrencySymbol + monthlyPrice, monthlyPrice)
                            }
                        }
                    }
                }
            }
        }
    }
}
