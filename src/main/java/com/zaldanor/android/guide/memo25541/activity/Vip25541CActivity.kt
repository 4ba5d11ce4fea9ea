/*
 * Builds a subscription purchase screen with three plan rows. onCreate inflates the layout, styles
 * four feature texts with spans, fills three price labels from billing requests, and posts the
 * policy-click and scroll-to-policy requests. Tapping a plan row posts a purchase request for its
 * SKU and restyles every row, so the tapped one shows the selected look. Rows, price labels and
 * purchase requests are tied together only by position in the SKU array: index 0 is ll_weekly, 1
 * is ll_7_day_free and 2 is ll_monthly.
 */
package com.zaldanor.android.guide.memo25541.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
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
import com.zaldanor.android.guide.memo25541.R

class Vip25541CActivity:BasePurchaseActivity() {

    // weekly, yearly with 7-day trial, monthly
    private fun getSkuByPageType(): Array<String> {
        // A new array is built on each call, and its order is what links each index to its row and
        // price label, so reordering entries moves prices and purchases to different rows.
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }
    /**
     * Each helper falls back to the unstyled text when its substring is not found, so a
     * translation that words the number differently loses only the styling and never crashes.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo25541_text_3m_downloads),
            getString(R.string.bui_memo25541_text_3m)
        )

        findViewById<TextView>(R.id.tv_identity).text = setMediumText2(
            getString(R.string.bui_memo25541_text_identity_5000_local_species),
            getString(R.string.bui_memo25541_text_5000),getString(R.string.bui_memo25541_text_1000000)
        )
        findViewById<TextView>(R.id.tv_develop).text = setMediumText(
            getString(R.string.bui_memo25541_text_developed_by_50_scholars_in_botany_and_mycology),
            getString(R.string.bui_memo25541_text_50)
        )
        findViewById<TextView>(R.id.tv_3_years).text = setMediumText(
            getString(R.string.bui_memo25541_text_3_years_of_in_depth_research_to),
            getString(R.string.bui_memo25541_text_3_years)
        )

    }


    /**
     * Splits str around subStr and rebuilds it as prefix, bold subStr, suffix; e.g. "USD4.99" with
     * "4.99" splits into ["USD", ""] and returns "USD" followed by a bold "4.99".
     */
    private fun setBoldText(str: String, subStr: String): SpannableStringBuilder {
        if (str.contains(subStr)) {
            val texts = str.split(subStr)
            // Index 1 exists because contains() passed, so split yields at least two parts.
            val prefix = texts[0]
            val suffix = texts[1]
            val sb1 = SpannableStringBuilder(prefix)
            val sb2 = SpannableStringBuilder(subStr)
            // The span is set on the standalone piece and survives the append below, because
            // SpannableStringBuilder.append copies spans from a Spanned argument at their new
            // offsets.
            sb2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                subStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sb3 = SpannableStringBuilder(suffix)
            sb1.append(sb2).append(sb3)
            return sb1
        } else {
            return SpannableStringBuilder(str)
        }
    }
    /**
     * Same split-and-rebuild as setBoldText, but the middle piece gets the sans-serif-medium
     * family plus the color_00B4ED foreground instead of bold.
     */
    private fun setMediumText(str: String, subStr: String): SpannableStringBuilder {
        if (str.contains(subStr)) {
            val texts = str.split(subStr)
            val prefix = texts[0]
            val suffix = texts[1]
            val sb1 = SpannableStringBuilder(prefix)
            val sb2 = SpannableStringBuilder(subStr)
            sb2.setSpan(
                TypefaceSpan("sans-serif-medium"),
                0,
                subStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //set text color
            sb2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.color_00B4ED
                    )
                ), 0, subStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sb3 = SpannableStringBuilder(suffix)
            sb1.append(sb2).append(sb3)
            return sb1
        } else {
            return SpannableStringBuilder(str)
        }
    }

    // highlights the first occurrence of each substring in medium weight and accent color

    private fun setMediumText2(
        str: String,
        subStr1: String,
        subStr2: String
    ): SpannableString {
        // Unlike the split-based helpers, this styles the text in place, so neither substring
        // removes or reorders any characters of str.
        val sb = SpannableString(str)
        //set text medium
        if (sb.contains(subStr1)) {
            // contains() was checked first, so indexOf cannot return -1 here; e.g. "ab12cd" with
            // "12" gives start 2, end 4.
            val start = sb.indexOf(subStr1)
            val end = start + subStr1.length
            sb.setSpan(
                TypefaceSpan("sans-serif-medium"),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //set text color
            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.color_00B4ED
                    )
                ),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Handled independently of subStr1: either, both or neither may be styled, and overlapping
        // matches simply receive both sets of spans.
        if (sb.contains(subStr2)) {
            val start = sb.indexOf(subStr2)
            val end = start + subStr2.length
            sb.setSpan(
                TypefaceSpan("sans-serif-medium"),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //set text color
            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.color_00B4ED
                    )
                ),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sb
    }

    /**
     * The three prices are filled in a nested chain, so a null currency or price for index 0
     * leaves all three labels untouched, and a null at index 1 also skips index 2.
     */
    override fun changePrice() {
        // Each label shows the currency and price glued together with no separator, and only the
        // price part is made bold.
        val currencyCodeSub = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCodeSub != null) {
            // Inside the let block below, the outer priceSub is used rather than it; both hold the
            // same non-null value.
            val priceSub = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            priceSub?.let {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText("$currencyCodeSub$priceSub", priceSub)

                // Fetched only after the index 0 price succeeded; a failure here still leaves the
                // index 0 label already set.
                val currencyCodeSub7Day = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCodeSub7Day != null) {
                    val priceSub7Day = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    priceSub7Day?.let {
                        // The price is first formatted into the string resource, then located
                        // again inside the result to bold it; if the resource text does not
                        // contain it, the label shows unbolded.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldText(getString(R.string.bui_memo25541_text_then_s_year,"$currencyCodeSub7Day$priceSub7Day"), priceSub7Day)

                        // Despite the variable name, this reads index 2 and writes
                        // tv_monthly_price.
                        val curSymbolSubYear = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (curSymbolSubYear != null) {
                            val priceSubYear = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            priceSubYear?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText("$curSymbolSubYear$priceSubYear", priceSubYear)
                            }
                        }
                    }
                }
            }
        }


    }
    /**
     * setContentView must run before initView, initListener and changePrice, since all of them
     * look up views in this layout and would get null otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25541_vip_c)
        initView()
        initListener()
        changePrice()
        // Both policy requests receive views from this layout, so they are posted last, after the
        // content is set.
        BillingUISetPolicyClickRequest(this@Vip25541CActivity, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top),findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // Restore posts a request and changes no row styling.
            GuideRestoreRequest().post()
        }
        // The close is tracked before the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase request is posted first, then the rows are restyled. The weekly row gets
        // the 679ce5 stroke, the trial row returns to its bdbdbd stroke, the special-offer tag and
        // the continue button switch to bdbdbd backgrounds with color_252525 text, and the monthly
        // row loses its stroke.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
        // This is the only handler that gives the special-offer tag and the continue button the
        // 679ce5 background with White text, and it clears the strokes of both other rows.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            // Unlike the other two rows, ll_7_day_free keeps a bdbdbd stroke when it is not
            // selected, as the weekly and monthly handlers set it.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
        // Mirrors the weekly handler with the roles of ll_monthly and ll_weekly swapped, so the
        // styling of all three rows stays consistent with whichever row was tapped last.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25541_shape_solid_33c4c4c4_r_20)
        }
    }

    /**
     * Returns true on every call; the base class decides what that answer changes.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
