/*
 * Shows a subscription paywall with three plan rows: weekly, a free-trial row, and monthly. Each
 * row maps to a product id, and tapping a row posts a purchase request for that id and restyles
 * the rows to mark it as selected. changePrice fills in the localized price labels using the same
 * index order as the id list. onCreate sets the layout before the init steps, because every later
 * step looks up views in it.
 */
package com.zaldanor.android.guide.memo25915.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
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

class Vip25915CActivity : BasePurchaseActivity() {

    /**
     * Index order is fixed and shared with the listeners and changePrice: 0 is the weekly row, 1
     * is the ll_7_day_free row and tv_then_s_year, and 2 is the monthly row. A new array is built
     * on every call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }

        // Each row's handler posts its purchase, then repaints every row itself, because no
        // selection state is stored. The weekly and monthly handlers give the trial row,
        // tv_special_offer and tv_continue the bdbdbd grey look. Only the trial handler gives them
        // the 679ce5 accent with white text.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()

            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            // Only the other plain row is reset here; the trial row was already greyed above.
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is the trial product id, which changePrice also uses for the tv_then_s_year
            // label.
            val sku =getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))

            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }

        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            // This mirrors the weekly handler with the roles of ll_weekly and ll_monthly swapped;
            // a change to one handler usually needs the same change in the other.
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25915_shape_solid_33c4c4c4_r_20)
        }
    }

    private fun initView() {
        // Bolds the tv_downloads text wherever the second string resource first appears inside the
        // first.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo25915_text_3m_downloads), getString(R.string.bui_memo25915_text_3m))
    }

    /**
     * Returns the text with content in bold, and with the pieces around it kept plain. For
     * example, text "US$4.99" and content "4.99" split into "US$" and "", so the result is "US$"
     * followed by a bold "4.99".
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        // If content does not occur, the text is returned with no span, so a missing price never
        // throws here.
        val finalText: SpannableStringBuilder = if (text.contains(content)) {
            val p1 = text.split(content)[0]
            val p2 = text.split(content)[1]
            val s1 = SpannableStringBuilder(p1)
            val s2 = SpannableStringBuilder(content)
            // The span covers the whole of s2 only, and SPAN_EXCLUSIVE_EXCLUSIVE stops it from
            // spreading to s3 when s3 is appended.
            s2.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val s3 = SpannableStringBuilder(p2)
            s1.append(s2).append(s3)
        } else {
            SpannableStringBuilder(text)
        }
        return finalText
    }

    /**
     * Fetches currency and price for each id in index order and writes each label only when both
     * are non-null. The checks are nested, so one null stops all later labels. For example, a null
     * weekly price leaves the yearly and monthly labels showing their layout text.
     */
    override fun changePrice() {
        val currency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currency != null) {
            var money = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (money != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText(currency + money, money)
                // This shadows the outer currency, so the trial label pairs the trial currency
                // with the trial price.
                val currency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currency != null) {
                    money = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (money != null) {
                        // The format string receives currency and price joined together, but only
                        // the price part is bolded.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(getString(R.string.bui_memo25915_text_then_s_year, currency + money), money)
                        val currencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode != null) {
                            val finalMoney = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (finalMoney != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText(currencyCode + finalMoney, finalMoney)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initView, initListener and changePrice, since those call
        // findViewById on this layout.
        setContentView(R.layout.bui_memo25915_vip_c)

        initView()
        initListener()
        changePrice()

        // Both policy requests are posted after the price and listener setup, and each receives
        // views taken from the layout set above.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy),
        ).post()
    }
}
