/*
 * Runs a subscription paywall with three plans: it highlights parts of the marketing text, fills
 * in store prices and posts purchase, restore and close requests. onCreate sets the layout, then
 * calls initView, initListener and changePrice in that order, and finally posts the data-policy
 * link and scroll requests. Tapping a plan posts a purchase for that plan's SKU and restyles all
 * three plan rows, the special-offer tag and the continue button. The selected plan is kept only
 * in those backgrounds and colors. No field holds it.
 */
package com.zaldanor.android.guide.memo25541.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
import com.zaldanor.android.guide.memo25541.R

import kotlinx.android.synthetic.main.bui_memo25541_vip_e.*

class Vip25541EActivity : BasePurchaseActivity() {
    // Weekly, yearly with 7-day trial, monthly
    private val skuByPageType: Array<String>
        // The getter builds a new array on every access. Index 0 is the weekly row, 1 the trial
        // row and 2 the monthly row, and initListener and changePrice both rely on that order.
        private get() = arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each handler sets every styled view, not just the tapped row, so whichever plan was
        // highlighted before loses its highlight.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = skuByPageType[0]
            GuidePurchaseRequest(sku).post()
            // The weekly row gets the blue stroke. The trial row falls back to a grey stroke
            // rather than the plain fill used by the monthly row, and the offer tag and continue
            // button turn grey with dark text.
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_top_r_20)
            tv_special_offer.setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            tv_continue.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_r_40)
            tv_continue.setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = skuByPageType[1]
            GuidePurchaseRequest(sku).post()
            // Only the trial choice turns the offer tag and continue button blue with white text.
            // Both other rows get the plain fill.
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_679ce5_top_r_20)
            tv_special_offer.setTextColor(ContextCompat.getColor(this, R.color.White))
            tv_continue.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_679ce5_r_40)
            tv_continue.setTextColor(ContextCompat.getColor(this, R.color.White))
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = skuByPageType[2]
            GuidePurchaseRequest(sku).post()
            // This handler mirrors the weekly one with the weekly and monthly rows swapped.
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_top_r_20)
            tv_special_offer.setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            tv_continue.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_r_40)
            tv_continue.setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
    }

    private fun initView() {
        // The 3m fragment is bolded here, while the same fragment is colored in tv_join.
        tv_downloads.text = setBoldText(
            getString(R.string.bui_memo25541_text_3m_downloads),
            getString(R.string.bui_memo25541_text_3m)
        )
        tv_easily.text = setColorText(
            getString(R.string.bui_memo25541_text_easily_identify_4000_species_of_insects),
            getString(R.string.bui_memo25541_text_4000)
        )
        tv_join.text = setColorText(
            getString(R.string.bui_memo25541_text_join_over_3m_users_across_the_word),
            getString(R.string.bui_memo25541_text_3m)
        )
        tv_protect.text = setColorText(
            getString(R.string.bui_memo25541_text_protect_your_home_from_hazardous_insects),
            getString(R.string.bui_memo25541_text_hazardous)
        )
        tv_smart.text = setColorText2(
            getString(R.string.bui_memo25541_text_smart_pest_detection_pest_control_tips),
            getString(R.string.bui_memo25541_text_detection),
            getString(R.string.bui_memo25541_text_control)
        )
        tv_free.text = setColorText(
            getString(R.string.bui_memo25541_text_free_consultations_with_insect_experts),
            getString(R.string.bui_memo25541_text_free_consultations)
        )
    }

    // The text is rebuilt as the part before the first match, the bold match, and the part up to
    // the next match. Text after a second occurrence of content is dropped. For example, text
    // "USD4.99" with content "4.99" splits into "USD" and "", which gives "USD" followed by a bold
    // "4.99". If content is missing, the plain text is returned.
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val before = text.split(content)[0]
            val after = text.split(content)[1]
            val beforeS = SpannableStringBuilder(before)
            val mS = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            mS.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val afterS = SpannableStringBuilder(after)
            SpannableStringBuilder()
                .append(beforeS)
                .append(mS)
                .append((afterS))
        } else {
            SpannableStringBuilder(text)
        }
    }

    // This uses the same split-and-rejoin logic as setBoldText, so the same loss applies after a
    // second match. The middle piece gets the color_00B4ED foreground instead of bold.
    private fun setColorText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val before = text.split(content)[0]
            val after = text.split(content)[1]
            val beforeS = SpannableStringBuilder(before)
            val mS = SpannableStringBuilder(content)
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.color_00B4ED)
            )
            mS.setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val afterS = SpannableStringBuilder(after)
            SpannableStringBuilder()
                .append(beforeS)
                .append(mS)
                .append((afterS))
        } else {
            SpannableStringBuilder(text)
        }
    }

    // Unlike the split helpers, this one keeps the whole text and places spans at the first index
    // of each fragment. For example, a fragment found at index 6 with length 9 is colored over 6
    // until 15. Fragments that are not found are skipped on their own.
    private fun setColorText2(text: String, content: String, content2: String): SpannableString {
        val s = SpannableString(text)
        if (text.contains(content)) {
            val start = s.indexOf(content)
            val end = start + content.length
            val span = ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.color_00B4ED)

            )
            s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (text.contains(content2)) {
            val start = s.indexOf(content2)
            val end = start + content2.length
            val span = ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.color_00B4ED)
            )
            s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    @SuppressLint("SetTextI18n")
    override fun changePrice() {
        // Lookups are nested, so a null currency or price for an earlier SKU leaves every later
        // price view unset. Each shown price is currency code plus price with only the price
        // bolded, for example "USD" and "4.99" give "USD4.99".
        BillingUIGetCurrencyCodeRequest(skuByPageType[0]).toResult()?.let { code ->
            BillingUIGetPriceBySkuRequest(skuByPageType[0]).toResult()?.let { price ->
                tv_weekly_price.text = setBoldText(code + price, price)
                BillingUIGetCurrencyCodeRequest(skuByPageType[1]).toResult()?.let { code ->
                    BillingUIGetPriceBySkuRequest(skuByPageType[1]).toResult()?.let { price ->
                        tv_then_s_year.text = setBoldText(getString(R.string.bui_memo25541_text_then_s_year,code + price),price)
                        BillingUIGetCurrencyCodeRequest(skuByPageType[2]).toResult()?.let { code ->
                            BillingUIGetPriceBySkuRequest(skuByPageType[2]).toResult()?.let { price ->
                                tv_monthly_price.text = setBoldText(code + price, price)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and initListener, because both read views from
        // it.
        setContentView(R.layout.bui_memo25541_vip_e)
        initView()
        initListener()
        // Prices are read once here. Nothing in this class calls changePrice again.
        changePrice()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
        // Both requests receive the views themselves, so they must come after setContentView.
        BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        // This always answers true to the base class hook.
        return true
    }
}
