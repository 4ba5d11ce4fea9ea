/*
 * Activity for a paywall with three subscription plans. Their SKUs come from a fixed three-entry
 * array: index 0 is the weekly row, 1 the 7-day-free row and 2 the monthly row. onCreate inflates
 * the layout, bolds part of the downloads line, wires the click handlers and fills the price
 * labels from billing queries. It then posts the data-policy requests, which are handed views from
 * the new layout. Tapping a plan row posts a purchase request for its SKU and restyles the rows,
 * the special-offer tag and the continue button so the tapped row looks selected.
 */
package com.zaldanor.android.guide.memo19726.activity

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
import com.zaldanor.android.guide.memo19726.R

class Vip19726AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById that follows, in this method and in the helpers, depends on this
        // layout having been set first.
        setContentView(R.layout.bui_memo19726_vip_a)
        initView()
        initListener()
        changePrice()
        // Both requests receive views from the inflated layout, so they must stay after
        // setContentView: tv_data_policy goes to both, and sv_top only to the scroll request.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top),findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Does not call super, so the default back handling is skipped and the close request is posted
     * instead. The close icon reuses this path.
     */
    override fun onBackPressed() {
        postUiCloseRequest()
    }

    private fun initView() {
        // The resource string bui_memo19726_text_3m is bolded wherever it occurs inside the
        // downloads string. If it is absent, the text is shown unbolded.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo19726_text_3m_downloads),getString(R.string.bui_memo19726_text_3m))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }

        // The purchase request is posted first. The restyling below does not wait for or read any
        // result from it.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            // The tapped row gets the 679ce5-stroked drawable. The 7-day row gets its
            // bdbdbd-stroked drawable and the monthly row the plain one. Each handler sets all
            // three rows, so after any tap exactly one row carries the 679ce5 stroke.
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            // The tag and the continue button get the bdbdbd fill and color_252525 text whenever
            // the chosen row is not the 7-day one.
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_252525
                    )
                )

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_252525
                    )
                )
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_r_20)
        }
        // This is the only handler that gives the tag and the continue button the 679ce5 fill and
        // White text.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.White
                    )
                )

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.White
                    )
                )

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_r_20)
        }
        // Applies the same styling as the weekly handler, with the weekly and monthly rows
        // swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_252525
                    )
                )

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_252525
                    )
                )
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo19726_shape_solid_33c4c4c4_r_20)
        }
    }

    /**
     * Each label needs two queries whose results are read directly through toResult(). Any null
     * returns at once, so a missing weekly price also leaves the 7-day and monthly labels with
     * whatever they showed before.
     */
    override fun changePrice() {
        val priceCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (priceCode != null) {
            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price != null) {
                // Code and price are joined with no separator and only the price is bolded. For
                // example, "USD" and "4.99" give "USD4.99" with "4.99" in bold.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(priceCode + price, price)
            } else {
                return
            }
        } else {
            return
        }
        val priceCode7dt = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (priceCode7dt != null) {
            val price7dt = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
            if (price7dt != null) {
                // The format argument is code plus price. setBoldText then bolds only the price
                // inside the formatted text.
                findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                    getString(
                        R.string.bui_memo19726_text_then_s_year,
                        priceCode7dt + price7dt
                    ), price7dt
                )
            } else {
                return
            }
        } else {
            return
        }
        val priceCodeYear = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (priceCodeYear != null) {
            val priceYear= BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
            if (priceYear != null) {
                findViewById<TextView>(R.id.tv_monthly_price).text =
                    setBoldText(priceCodeYear + priceYear, priceYear)
            } else {
                return
            }
        } else {
            return
        }
    }

    /**
     * A new array is built on each call. The click handlers and changePrice rely on this order, so
     * reordering it moves purchases and prices between rows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )
    }

    // Renders the occurrence of content inside text in bold
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        // Example: "Over 3M downloads" with "3M" splits into "Over " and " downloads", giving
        // "Over " + bold "3M" + " downloads". Only the pieces around the first match are kept, so
        // content should occur once. A match at the very end still works, because Kotlin's split
        // keeps the trailing empty piece.
        val spannableStringBuilder = if (text.contains(content)) {
            val string0 = text.split(content)[0]
            val string1 = text.split(content)[1]
            val string1Spannable = SpannableStringBuilder(string0)
            val string2Spannable = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE limits the bold to content, so appending the trailing piece
            // does not extend it.
            string2Spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val string3Spannable = SpannableStringBuilder(string1)
            string1Spannable.append(string2Spannable).append(string3Spannable)
        } else {
            SpannableStringBuilder(text)
        }
        return spannableStringBuilder

    }
}
