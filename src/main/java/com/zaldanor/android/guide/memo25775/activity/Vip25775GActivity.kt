/*
 * A three-plan subscription purchase screen. onCreate inflates the layout, sets images and the
 * bold downloads text, wires the listeners, fills in prices, then hands the data policy view to
 * the billing UI requests. Each plan row maps by position to one entry of the SKU array from
 * getSkuByPageType. Tapping a row posts a purchase request for that SKU at once and restyles every
 * row, so the tapped row is outlined. The banner and continue button turn blue only for the middle
 * plan. changePrice fills the three price views in array order and stops at the first plan whose
 * currency or price is null.
 */
package com.zaldanor.android.guide.memo25775.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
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

class Vip25775GActivity : BasePurchaseActivity() {
    /**
     * Position is the contract with the rest of the class: index 0 feeds the weekly row and price,
     * index 1 the 7-day-free row and yearly text, and index 2 the monthly row and price.
     * Reordering entries silently swaps which SKU each row buys. A new array is built on every
     * call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week", "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month",
        )
    }

    private fun initListener() {
        // Restore only posts a request; no view changes here.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        // The close is tracked before the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase request is posted before the restyle, and the restyle runs on every tap.
        // Weekly gets the accent stroke and the 7-day row falls back to a grey stroke. Monthly
        // loses its stroke. Banner, continue button and the free-days label go grey with dark
        // text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }
        // Only this branch sets the banner and continue button to the accent colour with white
        // text. The free-days label turns blue. Both other rows drop to the plain unstroked shape.
        // So when the middle plan is not chosen it keeps a grey stroke, while the other side rows
        // show none.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_2295FF
                )
            )
        }
        // Mirror of the weekly branch with weekly and monthly swapped. Any style change to one
        // side branch must be copied here to keep the rows consistent.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initView() {
        // The literal is an opaque grey ARGB value. 0xff999999 is 4288256409, above Int.MAX_VALUE,
        // so Kotlin types it as Long. toInt() wraps it to the negative Int that setTextColor reads
        // as the same ARGB bits.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0xff999999.toInt())
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.icon_vip_a_close)
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bui_memo25775_bg_vip_a)
        // Bolds the short figure inside the full downloads sentence, using the two string
        // resources as text and substring.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo25775_text_3m_downloads),
            getString(R.string.bui_memo25775_text_3m)
        )
    }

    /**
     * Returns text with content bolded, or text unchanged if content is absent. split cuts at
     * every occurrence, so [0] is the part before the first match and [1] is the part up to a
     * second match. Anything after a second occurrence is dropped. For example, text "$4.99" with
     * content "4.99" splits into "$" and "", giving "$" plus a bold "4.99".
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val beforeText = text.split(content)[0]
            val afterText = text.split(content)[1]
            SpannableStringBuilder(beforeText)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, content.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }).append(SpannableStringBuilder(afterText))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Same splitting rules as setBoldText, with an extra absolute text size on the matched part.
     * getDimensionPixelOffset truncates the dimension to whole pixels. AbsoluteSizeSpan with one
     * int argument treats it as pixels.
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val beforeText = text.split(content)[0]
            val afterText = text.split(content)[1]
            SpannableStringBuilder(beforeText)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, content.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }.apply {
                    setSpan(
                        AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),
                        0,
                        content.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }).append(SpannableStringBuilder(afterText))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Each plan needs both a currency code and a price. A null at any step returns at once, so
     * later plans are never filled. A null weekly currency leaves the yearly text and monthly
     * price at their layout defaults.
     */
    override fun changePrice() {
        val currency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currency != null) {
            val price = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[0]).toResult()
            if (price != null) {
                // Currency and price are joined with no separator, and only the price part is
                // bolded.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(currency + price, price)
            } else {
                return
            }
        } else {
            return
        }
        
        val currency2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (currency2 != null) {
            val price2 = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[1]).toResult()
            if (price2 != null) {
                // These translations show the yearly price with a fixed larger text size
                if (getString(R.string.bui_memo25775_text_then_s_year).contains("Ensuite")
                    || getString(R.string.bui_memo25775_text_then_s_year).contains("Потом")
                    || getString(R.string.bui_memo25775_text_then_s_year).contains("Daarna")
                ) {
                    // The language check reads the raw template, so it follows whichever
                    // translation is loaded. The price is formatted into the template first, then
                    // located again by setBoldTextSize to bold and enlarge it.
                    findViewById<TextView>(R.id.tv_then_s_year).text = setBoldTextSize(
                        getString(R.string.bui_memo25775_text_then_s_year, currency2 + price2),
                        price2
                    )
                } else {
                    // Other languages bold the price at the view's normal text size.
                    findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                        getString(R.string.bui_memo25775_text_then_s_year, currency2 + price2),
                        price2
                    )
                }
            } else {
                return
            }
        } else {
            return
        }
        
        // The last plan needs no early return because nothing follows it. A null simply leaves the
        // monthly price unset.
        val currency3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (currency3 != null) {
            val price3 = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[2]).toResult()
            if (price3 != null) {
                findViewById<TextView>(R.id.tv_monthly_price).text =
                    setBoldText(currency3 + price3, price3)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, since every later step looks views up by id.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        // Prices are filled after the listeners, so a tap cannot restyle rows before their price
        // views exist. Both only touch views from this layout.
        changePrice()
        // Both policy requests run last and receive the views themselves. The scroll request also
        // gets the top ScrollView that contains the policy text.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
