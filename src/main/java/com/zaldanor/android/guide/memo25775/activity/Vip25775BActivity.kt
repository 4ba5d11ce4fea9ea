/*
 * Shows a subscription offer screen with weekly, yearly and monthly plans, fills in each plan's
 * price from billing lookups, and turns taps into purchase, restore or close requests. onCreate
 * sets the layout first, because every later step finds its views by id. It then styles fixed
 * views, wires the click listeners, loads the prices and posts the data-policy requests. The plan
 * listeners share no state. Each one restyles every card, so after any tap only the tapped plan
 * looks selected. Prices are wrapped in spans, so the price digits show bold and, for some texts,
 * larger.
 */
package com.zaldanor.android.guide.memo25775.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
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
import com.zaldanor.android.guide.memo25775.R

class Vip25775BActivity : BasePurchaseActivity() {

    /**
     * A custom getter, so a new array is built on every access. Index 0 is bought by the ll_weekly
     * card, index 1 by ll_7_day_free and index 2 by ll_monthly, and changePrice fills prices in
     * that same order.
     */
    private val skuByPageType: Array<String>
        get()  = arrayOf("sub_week","insect_sub_yearly_19.99_29.99_7dt","sub_month")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        changePrice()
        // These two requests take views from the layout, so they must run after setContentView.
        BillingUISetPolicyClickRequest(this,findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top),findViewById<TextView>(R.id.tv_data_policy)).post()
    }
    /**
     * Returns true to the base activity's back-press retain check.
     */
    override fun showBackPressedCloseRetain() = true
    private fun initListener(){
        // Restore posts a request only and changes no view here.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        // The purchase request is posted before the restyle, so the weekly card gets its selected
        // stroke even while that request is handled. The yearly extras (special offer tag,
        // continue button and the seven-day text) go gray, and the monthly card loses its stroke.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(skuByPageType[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }
        // This is the only plan that paints the special offer tag and the continue button in the
        // accent fill with white text. It also colors the seven-day text and clears the stroke
        // from both other cards.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(skuByPageType[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_2295FF))
        }
        // Same restyle as the weekly handler with the weekly and monthly cards swapped. If one
        // handler changes, keep the other two in step so only one card stays highlighted.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(skuByPageType[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }
    }

    private fun initView(){
        // The literal 0xFF737373 is 4285756275, above Int.MAX_VALUE, so Kotlin types it as a Long.
        // toInt keeps the same 32 bits, giving an opaque ARGB gray as a negative Int.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0xFF737373.toInt())
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_e6caad1892157bd262ed10f4ffb3dc04)
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_002ce06e584998da6874d1ca7bb5e2c8)
        // Only the part of the downloads text that matches the second string is made bold.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo25775_text_3m_downloads),getString(R.string.bui_memo25775_text_3m))
    }

    /**
     * Each lookup runs only after the one before it returned non-null. If the weekly currency or
     * price is null, none of the three price views is updated. If the yearly lookup fails, the
     * weekly price is already set but the monthly one is not. The inner lambdas reuse the names
     * currency and priceValue, so each level shadows the outer SKU's values.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(skuByPageType[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(skuByPageType[0]).toResult()?.let { priceValue ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText(currency + priceValue,priceValue)
                // The yearly price is put into the format string, and then the bare priceValue is
                // searched for in the result so that it can be styled.
                BillingUIGetCurrencyCodeRequest(skuByPageType[1]).toResult()?.let { currency ->
                    BillingUIGetPriceBySkuRequest(skuByPageType[1]).toResult()?.let { priceValue ->
                        val stringA = getString(R.string.bui_memo25775_text_then_s_year)
                        // The French, Russian and Dutch texts get the price in a larger bold size
                        if (!stringA.contains("Ensuite") && !stringA.contains("Потом") && !stringA.contains("Daarna")) {
                            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(getString(R.string.bui_memo25775_text_then_s_year,currency + priceValue),priceValue)
                        } else {
                            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldTextSize(getString(R.string.bui_memo25775_text_then_s_year,currency + priceValue),priceValue)
                        }
                        BillingUIGetCurrencyCodeRequest(skuByPageType[2]).toResult()?.let { currency ->
                            BillingUIGetPriceBySkuRequest(skuByPageType[2]).toResult()?.let { priceValue ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText(currency + priceValue,priceValue)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns the text with the first match of content made bold. For example, text "US$4.99" and
     * content "4.99" split into ["US$", ""], which gives "US$" plus bold "4.99" plus an empty
     * tail. Text that does not contain content is returned with no styling.
     */
    private fun setBoldText(text: String,content :String) :SpannableStringBuilder{
        return if (text.contains(content)){
            // split[1] is safe to read here, because text.contains(content) guarantees at least
            // two parts.
            val split = text.split(content)
            val split1 = split[0]
            val split2 = split[1]
            val s1 = SpannableStringBuilder(split1)
            val s = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from growing over characters appended next
            // to it, such as s2 on the following line.
            s.setSpan(StyleSpan(Typeface.BOLD),0,content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val s2 = SpannableStringBuilder(split2)
            s1.append(s).append(s2)
        } else{
            SpannableStringBuilder(text)
        }
    }
    /**
     * Same splitting as setBoldText, with a size span added on the price.
     */
    private fun setBoldTextSize(text: String,content :String) :SpannableStringBuilder{
        return if (text.contains(content)){
            val split = text.split(content)
            val split1 = split[0]
            val split2 = split[1]
            val s1 = SpannableStringBuilder(split1)
            val s = SpannableStringBuilder(content)
            s.setSpan(StyleSpan(Typeface.BOLD),0,content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // AbsoluteSizeSpan given a single int reads it as pixels. getDimensionPixelOffset
            // turns the dimen into whole pixels by truncating it.
            s.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),0,content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val s2 = SpannableStringBuilder(split2)
            s1.append(s).append(s2)
        } else{
            // With no match, neither the size nor the bold is applied.
            SpannableStringBuilder(text)
        }
    }
}
