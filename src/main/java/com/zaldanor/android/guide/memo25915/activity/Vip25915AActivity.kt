/*
 * A paywall screen offering three subscription plans, with their localized prices filled in from
 * billing lookups, that starts a purchase as soon as a plan row is tapped. onCreate inflates the
 * layout and then calls initView, initListener and changePrice in that order, so all view lookups
 * run against inflated views. The position in the getSkuByPageType array ties everything together:
 * index 0 is the weekly row and price, 1 the 7-day-free row and its yearly text, and 2 the monthly
 * row and price. setBoldText is shared by the price labels and the downloads line to embolden one
 * substring.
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

import com.zaldanor.android.guide.memo25915.R

class Vip25915AActivity : com.zaldanor.android.guide.base.BasePurchaseActivity() {

    /**
     * Builds a new array on every call. The order is relied on by both changePrice and the click
     * listeners, so reordering it would show one plan's price on a row that buys another product.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * The lookups are nested, so a plan's label is set only when both its currency code and its
     * price are non-null. A null also stops every later plan: if the weekly price is null, the
     * yearly and monthly labels keep their layout text too.
     */
    override fun changePrice() {
        val skuString0 = getSkuByPageType()[0]
        val currencycode1 = com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest(skuString0).toResult()
        if (currencycode1 != null) {
            val skuString1 = getSkuByPageType()[0]
            val price1 = com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest(skuString1).toResult()
            if (price1 != null) {
                val tvWeeklyPrice = findViewById<TextView>(R.id.tv_weekly_price)
                // The currency code and the price are joined with no separator. For example, "$"
                // and "4.99" give "$4.99", in which only "4.99" is bold.
                tvWeeklyPrice.text = setBoldText(currencycode1 + price1, price1)

                val skuString2 = getSkuByPageType()[1]
                val currencycode2 = com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest(skuString2).toResult()
                if (currencycode2 != null) {
                    val skuString3 = getSkuByPageType()[1]
                    val price2 = com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest(skuString3).toResult()
                    if (price2 != null) {
                        val tvThenSYear = findViewById<TextView>(R.id.tv_then_s_year)
                        val price = currencycode2 + price2
                        // The full price is formatted into the string resource, but only the
                        // numeric part is bolded. With "$" and "29.99", the symbol stays regular.
                        val yearly = getString(R.string.bui_memo25915_text_then_s_year, price)
                        tvThenSYear.text = setBoldText(yearly, price2)

                        val skuString = getSkuByPageType()[2]
                        val currencycode = com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest(skuString).toResult()
                        if (currencycode != null) {
                            val skuString31 = getSkuByPageType()[2]
                            val price3 = com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest(skuString31).toResult()
                            if (price3 != null) {
                                val tvMonthlyPrice = findViewById<TextView>(R.id.tv_monthly_price)
                                tvMonthlyPrice.text = setBoldText(currencycode + price3, price3)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25915_vip_a)

        initView()
        initListener()
        changePrice()

        // These requests are posted after setContentView because they need the inflated policy
        // text and scroll view. The click handler is posted before the scroll request.
        com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * If the short resource text does not appear inside the downloads sentence, for example in a
     * translation that phrases it differently, the sentence is shown plain.
     */
    private fun initView() {
        val tvDownloads = findViewById<TextView>(R.id.tv_downloads)
        val delText = getString(R.string.bui_memo25915_text_3m_downloads)
        val boldTxt = getString(R.string.bui_memo25915_text_3m)
        tvDownloads.text = setBoldText(delText, boldTxt)
    }

    /**
     * Bolds the first occurrence of boldTxt. The result is rebuilt from the text before the first
     * match, the bolded match, and the text between the first and second matches. Without a match,
     * the text is returned unstyled.
     */
    private fun setBoldText(dstText: String, boldTxt: String): SpannableStringBuilder {
        return if (dstText.contains(boldTxt)) {
            // 分割字符串并添加粗体样式
            val text: String = dstText.split(boldTxt)[0]
            val text1: String = dstText.split(boldTxt)[1]
            val span = SpannableStringBuilder(text).append(SpannableStringBuilder(boldTxt).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, boldTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }).append(SpannableStringBuilder(text1))
            span
        } else {
            SpannableStringBuilder(dstText)
        }
    }

    private fun initListener() {
        // Restore purchases
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // Only posts the restore request; nothing on this screen changes here.
            com.zaldanor.android.core.route.guide.GuideRestoreRequest().post()
        }

        // Close button
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked first, while the screen is still open.
            trackClose()
            close()
        }

        // click weekly
        val idWeekly = findViewById<ConstraintLayout>(R.id.ll_weekly)
        // The purchase is posted at once, and the row highlight follows. The selection exists only
        // as view backgrounds, since no field records the chosen plan. This row gets the 679ce5
        // stroke, and the badge and continue button switch to the bdbdbd drawables with
        // color_252525 text.
        idWeekly.setOnClickListener {
            val skuString = getSkuByPageType()[0]
            com.zaldanor.android.core.route.guide.GuidePurchaseRequest(skuString).post()
            idWeekly.setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
        // click 7 day free
        val id7DayFree = findViewById<LinearLayout>(R.id.ll_7_day_free)
        // This is the only handler that gives the special-offer badge and continue button the
        // 679ce5 drawables with White text. It also resets both other rows to the plain
        // background.
        id7DayFree.setOnClickListener {
            val skuString = getSkuByPageType()[1]
            com.zaldanor.android.core.route.guide.GuidePurchaseRequest(skuString).post()
            id7DayFree.setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
        // click monthly
        val idMonthly = findViewById<ConstraintLayout>(R.id.ll_monthly)
        // Mirrors the weekly handler with the roles of the two rows swapped. The 7-day-free row
        // gets the bdbdbd stroke rather than the plain background, which stays distinct from the
        // weekly row's reset.
        idMonthly.setOnClickListener {
            val skuString = getSkuByPageType()[2]
            com.zaldanor.android.core.route.guide.GuidePurchaseRequest(skuString).post()
            idMonthly.setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
    }
}
