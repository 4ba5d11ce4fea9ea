/*
 * Shows a purchase screen with three subscription SKUs, fills in their prices, and restyles the
 * option cards when one is tapped. onCreate inflates the layout first, then styles the fixed
 * views, wires the click listeners, loads prices and posts the data-policy requests; every later
 * step looks up views in that layout. getSkuByPageType is the one mapping from index 0, 1 and 2 to
 * SKUs. The click listeners and changePrice both index into it, so each card and the price shown
 * on it stay tied to the same index. Prices come from nullable request results and are rendered
 * with spans by setBoldText or setBoldTextSize.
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

/**
 * Purchase activity on BasePurchaseActivity; changePrice and showBackPressedCloseRetain are its
 * overrides, and everything else is private setup used from onCreate.
 */
class Vip25775CActivity : BasePurchaseActivity() {

    /**
     * Builds a new three-element array on every call: 0 is sub_week, 1 is the yearly SKU string,
     * and 2 is sub_month. Index 0 gets sub_week through the else branch, because only 1 and 2 are
     * matched explicitly. Callers take one element and discard the rest.
     */
    private fun getSkuByPageType(): Array<String> {
        return Array(3) {
            when (it) {
                1 -> {
                    "insect_sub_yearly_19.99_29.99_7dt"
                }

                2 -> {
                    "sub_month"
                }

                else -> {
                    "sub_week"
                }
            }
        }
    }

    /**
     * Attaches one listener per tappable view. Each card listener posts its purchase first and
     * then repaints the cards. Only the ll_7_day_free listener gives tv_special_offer and
     * tv_continue the 679ce5 fills with white text. The other two card listeners set both back to
     * the bdbdbd fills with color_252525 text.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            // Index 0 is sub_week, the same SKU whose price changePrice writes into
            // tv_weekly_price.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            // Strokes this card and dims the 7-day card, the offer banner and the continue button.
            // ll_monthly gets the plain background, which clears any earlier monthly selection.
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
            // tv_7days_free turns grey whenever the 7-day card is not the selected one.
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is the yearly SKU string, whose price goes into tv_then_s_year.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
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
            // Both other cards lose their stroke here, since either one could have been the
            // earlier selection.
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
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is sub_month, which matches the price that changePrice puts in
            // tv_monthly_price.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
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
            // Clears the weekly card's stroke, mirroring how the weekly listener clears
            // ll_monthly.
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

    /**
     * Always returns true to the base class, whatever the screen state.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initView() {
        // 0xff555555 is larger than Int.MAX_VALUE, so Kotlin types the literal as Long. toInt()
        // turns it into the ARGB Int that setTextColor takes, with ff as full alpha.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0xff555555.toInt())
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_60ea9347c50e8e9b8e96a6c3932a0813)
        // The cast below throws ClassCastException if iv_bg's parent is not a View; the gradient
        // goes on that parent, behind the image.
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_ef1368b9076fb9b2d8dd55e07779a2f5)
        (findViewById<ImageView>(R.id.iv_bg).parent as View).setBackgroundResource(R.drawable.bui_memo25775_shape_gradient_041000_081a02)

        // Bolds the 3m string where it appears inside the downloads string. If it is absent,
        // setBoldText returns the text unstyled.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(
                getString(R.string.bui_memo25775_text_3m_downloads),
                getString(R.string.bui_memo25775_text_3m)
            )
    }

    /**
     * Splits text around content and rebuilds it as prefix, bold content, suffix. Example: text
     * "$4.99" with content "4.99" splits into "$" and "", giving "$" followed by a bold "4.99".
     * split returns every piece but only the first two are kept, so text after a second occurrence
     * of content is dropped. The bold span covers the whole content builder, and its exclusive
     * ends keep the appended suffix from inheriting it.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val useText = text.split(content)[0]
            val handleText = text.split(content)[1]
            SpannableStringBuilder(useText).append(
                SpannableStringBuilder(content).also {
                    it.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            ).append(SpannableStringBuilder(handleText))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Does the same split and rebuild as setBoldText, and adds an AbsoluteSizeSpan over the same
     * range. getDimensionPixelOffset converts R.dimen.x28 to whole pixels, which is the unit the
     * single-int AbsoluteSizeSpan constructor expects.
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val useText = text.split(content)[0]
            val handleText = text.split(content)[1]
            SpannableStringBuilder(useText).append(
                SpannableStringBuilder(content)
                    .also {
                        it.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0, content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        it.setSpan(
                            AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)), 0,
                            content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            )
                .append(SpannableStringBuilder(handleText))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Fills the three price views in a nested chain, where each step needs a non-null currency and
     * price from toResult(). If the weekly currency or price is null, nothing is updated. If the
     * yearly lookup fails, the monthly price is not set either. Example: currency "$" and price
     * "4.99" for index 0 make tv_weekly_price read "$4.99" with "4.99" bold.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(
            sku = getSkuByPageType()[0]
        ).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
                ?.let {
                    findViewById<TextView>(R.id.tv_weekly_price).text =
                        setBoldText("${currency}${it}", it)

                    BillingUIGetCurrencyCodeRequest(
                        sku = getSkuByPageType()[1]
                    ).toResult()?.let { yearCurrency ->
                        BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                            ?.let { yearPrice ->
                                val text = getString(R.string.bui_memo25775_text_then_s_year)
                                // These translations show the yearly price in a fixed text size
                                if (text.contains("Ensuite") || text.contains("Потом") || text.contains("Daarna")) {
                                    // The check reads the unformatted template for the current
                                    // locale. getString with an argument places currency plus
                                    // price into the template, and only yearPrice is then styled,
                                    // not the currency.
                                    findViewById<TextView>(R.id.tv_then_s_year).text =
                                        setBoldTextSize(getString(R.string.bui_memo25775_text_then_s_year, "${yearCurrency}${yearPrice}"), yearPrice)
                                } else {
                                    findViewById<TextView>(R.id.tv_then_s_year).text =
                                        setBoldText(getString(R.string.bui_memo25775_text_then_s_year, "${yearCurrency}${yearPrice}"), yearPrice)
                                }

                                BillingUIGetCurrencyCodeRequest(
                                    sku = getSkuByPageType()[2]
                                ).toResult()?.let { monthCurrency ->
                                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                        ?.let { monthPrice ->
                                            findViewById<TextView>(R.id.tv_monthly_price).text =
                                                setBoldText("${monthCurrency}${monthPrice}", monthPrice)
                                        }
                                }
                            }
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, initListener and changePrice, because each of
        // them calls findViewById on it.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        changePrice()
        // Posts a request carrying the activity and the tv_data_policy view from this layout.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy))
            .post()
        // Posts the top scroll view together with the same policy text view, so the request gets
        // both views from one layout.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
