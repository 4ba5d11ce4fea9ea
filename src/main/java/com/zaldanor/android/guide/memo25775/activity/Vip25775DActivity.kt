/*
 * Builds a subscription offer screen with three plan tiles, and each tile is tied by index to one
 * entry of a fixed sku array. onCreate inflates the layout, sets the images and the bold downloads
 * line, wires the click listeners, fills the price labels, and then hands the data policy text and
 * scroll view to billing requests. Tapping a tile posts a purchase for that tile's sku at once and
 * restyles the tiles, the offer badge and the continue button so that only the tapped tile looks
 * selected. Each price comes from a currency request and a price request for its sku, and the two
 * results are joined into a label with the price in bold.
 */
package com.zaldanor.android.guide.memo25775.activity

import android.graphics.Color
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
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25775.R

class Vip25775DActivity : BasePurchaseActivity() {

    /**
     * Index 0 belongs to the weekly tile, 1 to the free-trial tile and 2 to the monthly tile. The
     * listeners and changePrice both index into this array, so reordering it changes which sku
     * each tile buys and prices. A new array is created on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    /**
     * Must run after setContentView, because every lookup here uses findViewById on the inflated
     * layout.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // The close is tracked before the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted before any restyling, so a tap buys the plan rather than
        // just selecting it. This tile and the monthly one share the same grey scheme: the trial
        // tile keeps a grey border, the badge and continue button turn grey with dark text, and
        // the trial label is greyed.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }

        // Only this branch paints the badge and continue button in the highlight colour with white
        // text and colours the trial label. Both other tiles drop to the borderless background.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.White
                )
            )
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_2295FF
                )
            )
        }

        // Mirrors the weekly handler, with the roles of the weekly and monthly tiles swapped.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_252525
                )
            )
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }
    }

    /**
     * The close and background images come from drawables, and the downloads line bolds the short
     * string where it appears inside the longer one.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_restore).setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_19ebc358f68bece69a8fc42534e62694)
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_f1edbf362904b90e6d0fcce791b385d7)
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo25775_text_3m_downloads),
            getString(R.string.bui_memo25775_text_3m)
        )
    }

    /**
     * Splits text around content and rebuilds it so that only the content span is bold. If content
     * is absent, the text is returned unstyled. Example: text "$4.99" with content "4.99" gives s0
     * "$" and s1 "", so the result is "$" followed by a bold "4.99".
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        var spannableStringBuilder: SpannableStringBuilder
        if (text.contains(content)) {
            // split is called twice, once for each piece, and both calls yield the same list.
            val s0 = text.split(content)[0]
            val s1 = text.split(content)[1]
            spannableStringBuilder = SpannableStringBuilder(s0)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(SpannableStringBuilder(s1))
        } else {
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    /**
     * Uses the same split and rebuild as setBoldText, but the content span also gets an absolute
     * pixel size read from a dimension resource at call time.
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        var spannableStringBuilder: SpannableStringBuilder
        if (text.contains(content)) {
            val s0 = text.split(content)[0]
            val s1 = text.split(content)[1]
            spannableStringBuilder = SpannableStringBuilder(s0)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, content.length, 33)
                    setSpan(
                        AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),
                        0,
                        content.length,
                        33
                    )
                })
                .append(SpannableStringBuilder(s1))
        } else {
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    /**
     * Fills the three price labels in sku order, and each step is guarded by the previous one. A
     * null currency or price for the weekly sku leaves all three labels unchanged, and a null for
     * the trial sku leaves the monthly label unchanged. Each label shows the currency code
     * followed by the price, with the price in bold.
     */
    override fun changePrice() {
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        currencyCode1?.let {
            val priceBySku = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (priceBySku != null) {
                // The currency is prepended with no separator, so the bold range covers exactly
                // the trailing price.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(currencyCode1 + priceBySku, priceBySku)

                val currencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCode2 != null) {
                    val priceBySku = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (priceBySku != null) {
                        // The unformatted template is read first only to test for the marker
                        // words. The displayed text is formatted again below with the joined
                        // currency and price.
                        val text = getString(R.string.bui_memo25775_text_then_s_year)
                        // When the template contains any of these three words, the price is shown
                        // in bold at the dimension size. Otherwise it is bold only, at the view's
                        // own size.
                        if (text.contains("Ensuite") || text.contains("Потом") || text.contains("Daarna")) {
                            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldTextSize(
                                getString(
                                    R.string.bui_memo25775_text_then_s_year,
                                    currencyCode2 + priceBySku
                                ), priceBySku
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                                getString(
                                    R.string.bui_memo25775_text_then_s_year,
                                    currencyCode2 + priceBySku
                                ), priceBySku
                            )
                        }

                        // This lookup happens only after the trial price has resolved, because it
                        // sits inside that branch.
                        val currencyCode3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode3 != null) {
                            val priceBySku = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (priceBySku != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText(currencyCode3 + priceBySku, priceBySku)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, initListener and changePrice, since they all
        // look up views from it.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        changePrice()
        // Both policy requests receive views directly, so they are posted only after the layout is
        // inflated.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Overrides the base hook to return true for this screen.
     */
    override fun showBackPressedCloseRetain(): Boolean = true
}
