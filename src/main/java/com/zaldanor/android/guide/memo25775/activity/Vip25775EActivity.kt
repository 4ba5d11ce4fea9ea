/*
 * Shows a subscription paywall with three plans (weekly, a plan with a 7-day free period, and
 * monthly), whose SKUs come from a fixed array indexed 0 to 2. onCreate inflates the layout,
 * styles the static views, wires the click listeners and fills in prices through changePrice, then
 * posts requests that attach the data policy click and scroll behaviour. Tapping a plan row posts
 * a purchase request for its SKU at once, then restyles the rows, the offer tag and the continue
 * button so that only the tapped row looks selected. Prices come from posted billing requests, and
 * the numeric part is set in bold by setBoldText or setBoldTextSize.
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

class Vip25775EActivity : BasePurchaseActivity() {

    /**
     * Every caller depends on this index order: 0 is weekly, 1 is the plan shown in ll_7_day_free,
     * and 2 is monthly. A new array is built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month"
        )
    }

    private fun initListener() {
        // Restore only posts a request and changes no styling.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        // trackClose runs before postUiCloseRequest, so the close is recorded before the page is
        // asked to close.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Selecting weekly posts the purchase first, then gives ll_weekly the 679ce5 stroke. The
        // free-trial row, offer tag and continue button switch to the gray bdbdbd style with
        // 252525 text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku = sku).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)

            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_252525
                )
            )

            // The monthly row drops back to the plain unselected background, so after this click
            // only ll_weekly carries the stroke.
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_BDBDBD
                )
            )

        }

        // This is the only selection that paints the offer tag and continue button in 679ce5 with
        // white text; the other two listeners restore the gray look.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku = sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this, R.color.White
                )
            )
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this, R.color.White
                )
            )

            // Both other rows are reset here, because this listener does not know which row was
            // selected before.
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            // tv_7days_free turns 2295FF only while this row is selected; the weekly and monthly
            // listeners set it back to BDBDBD.
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_2295FF
                )
            )

        }

        // This mirrors the weekly listener with the roles swapped: the monthly row gets the stroke
        // and weekly is reset to the plain background.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku = sku).post()
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)

            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_252525
                )
            )

            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_BDBDBD
                )
            )

        }

    }

    private fun initView() {
        // 0xFF888888 is an opaque ARGB gray; toInt is needed because Kotlin types this literal as
        // a Long.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0xFF888888.toInt())
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_4245e65a25fe9e6fb9d52be70c8e58cb);
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_d578c571a80d914854c28f4207aa61b6);
        // This bolds the 3m string inside the downloads sentence. If the localized sentence does
        // not contain it, the sentence is shown without styling.
        findViewById<TextView>(R.id.tv_downloads).text = 
            setBoldText(getString(R.string.bui_memo25775_text_3m_downloads),getString(R.string.bui_memo25775_text_3m))

    }

    /**
     * The text is split around content and rebuilt as prefix, bold content, suffix. Example: text
     * "$4.99" with content "4.99" gives prefix "$", bold "4.99" and an empty suffix. When content
     * is absent, the text is returned unstyled.
     */
    private fun setBoldText(text: String ,content:String): SpannableStringBuilder {
        val spannableStringBuilder: SpannableStringBuilder
        if (text.contains(content)) {
            val pre = text.split(content)[0]
            val post = text.split(content)[1]
            val preSpannableStringBuilder = SpannableStringBuilder(pre)
            val mainSpannableStringBuilder = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style from growing onto characters inserted
            // at either edge of the span, which matters because the suffix is appended right after
            // it.
            mainSpannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val postSpannableStringBuilder = SpannableStringBuilder(post)
            spannableStringBuilder = preSpannableStringBuilder.append(mainSpannableStringBuilder)
                .append(postSpannableStringBuilder)
        } else {
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    /**
     * This uses the same split and rebuild as setBoldText, but the content also gets an absolute
     * size from dimen x28, so its size is fixed by that dimension rather than by the TextView.
     */
    private fun setBoldTextSize(text: String ,content:String): SpannableStringBuilder {
        val spannableStringBuilder: SpannableStringBuilder
        if (text.contains(content)) {
            val pre = text.split(content)[0]
            val post = text.split(content)[1]
            val preSpannableStringBuilder = SpannableStringBuilder(pre)
            val mainSpannableStringBuilder = SpannableStringBuilder(content)
            mainSpannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // getDimensionPixelOffset truncates the dimension to whole pixels, and the
            // one-argument AbsoluteSizeSpan treats its value as pixels.
            mainSpannableStringBuilder.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val postSpannableStringBuilder = SpannableStringBuilder(post)
            spannableStringBuilder = preSpannableStringBuilder.append(mainSpannableStringBuilder)
                .append(postSpannableStringBuilder)
        } else {
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, initListener and changePrice, because all of
        // them look up views with findViewById.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        changePrice()
        // Both policy requests take views from the inflated layout, so they are posted only after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Fetches the currency code and price for each SKU in the order weekly, yearly, monthly. Each
     * step runs only when every earlier value is non-null, so a missing weekly currency leaves all
     * three price views unchanged.
     */
    override fun changePrice() {
        val weekPriceCurr = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weekPriceCurr != null) {
            val weekPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weekPrice != null) {
                // Currency and price are joined with no separator, and only the price part is
                // bolded; for example "€" and "2.99" become "€2.99" with "2.99" in bold.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText("${weekPriceCurr}${weekPrice}",weekPrice)
                val yearPriceCurr = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearPriceCurr != null) {
                    val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearPrice != null) {
                        // When the localized template contains one of these three words, the price
                        // is both bolded and resized by setBoldTextSize; any other template text
                        // only gets bold.
                        if (getString(R.string.bui_memo25775_text_then_s_year).contains("Ensuite")
                            ||  getString(R.string.bui_memo25775_text_then_s_year).contains("Потом")
                            ||  getString(R.string.bui_memo25775_text_then_s_year).contains("Daarna")
                        ) {
                            // The template receives currency and price as one argument. yearPrice
                            // is then searched for in the formatted result to place the span.
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldTextSize(getString(
                                    R.string.bui_memo25775_text_then_s_year,
                                    "${yearPriceCurr}${yearPrice}"
                                ),yearPrice)
                        } else {
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldText(getString(
                                    R.string.bui_memo25775_text_then_s_year,
                                    "${yearPriceCurr}${yearPrice}"
                                ),yearPrice)
                        }
                        // The monthly price is fetched only inside the yearly branch, so a null
                        // yearly currency or price also leaves tv_monthly_price unset.
                        val monthlyPriceCurr = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyPriceCurr != null) {
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText("${monthlyPriceCurr}${monthlyPrice}",monthlyPrice)
                            }
                        }
                    }

                }
            }
        }
    }

    // 是否关闭时展示挽留弹窗
    override fun showBackPressedCloseRetain(): Boolean {
        // This is fixed to true for this page, whichever plan is selected.
        return true
    }

}
