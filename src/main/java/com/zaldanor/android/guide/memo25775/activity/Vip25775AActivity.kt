/*
 * Shows a paywall with three subscription plans and fills in their prices. onCreate sets the
 * layout, styles and wires the views, fills the prices, then posts two data-policy requests. Each
 * plan row posts a purchase request for its SKU by index into getSkuByPageType and restyles every
 * row, so the tapped one looks selected. changePrice reads each plan's currency code and price
 * through billing requests and formats them into the price TextViews. The selection state lives
 * only in the views' backgrounds and colors; no field records it.
 */
package com.zaldanor.android.guide.memo25775.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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

class Vip25775AActivity : BasePurchaseActivity() {
    /**
     * Index 0 is bought by ll_weekly, 1 by ll_7_day_free and 2 by ll_monthly, and changePrice
     * reads prices by the same indexes. Reordering the array changes which plan each row buys and
     * which price each TextView shows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, initListener and changePrice, because they all find their
        // views in this layout.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        changePrice()

        // Both requests receive the same tv_data_policy view; the scroll request also gets sv_top.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // Restore posts a request with no SKU and changes no view.
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted before the restyle, and the restyle runs whatever the
        // purchase outcome. After a weekly tap, this row gets the 679ce5 stroke and ll_7_day_free
        // the bdbdbd stroke. ll_monthly goes plain, the banner and continue button turn grey with
        // 252525 text, and tv_7days_free turns BDBDBD.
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

        // Only this branch turns the banner and continue button 679ce5 with white text and
        // tv_7days_free 2295FF. Both other rows go plain with no stroke.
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

        // This branch mirrors the weekly one with the two rows swapped. Each branch sets the style
        // of every row, so a style added to one branch must be added to all three, or it stays
        // after another row is tapped.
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

    private fun initView() {
        // The text color is set in code, after the layout has applied its own.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0xFF737373.toInt())
        // Only the 3m part of the downloads string is bolded. A translation without that substring
        // is shown plain.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(getString(R.string.bui_memo25775_text_3m_downloads), getString(R.string.bui_memo25775_text_3m))
    }

    /**
     * The result is the text before the first match, then content in bold, then the text after it.
     * Example: text "USD4.99" with content "4.99" splits to ["USD", ""] and gives "USD" plus a
     * bold "4.99". If content is absent, the text is returned unstyled.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        val strs = text.split(content)
        return if (text.contains(content)) {
            SpannableStringBuilder(strs[0])
                .append(
                    SpannableStringBuilder(content).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                .append(SpannableStringBuilder(strs[1]))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Works like setBoldText, but the matched part also gets an absolute size.
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        val strs = text.split(content)
        return if (text.contains(content)) {
            SpannableStringBuilder(strs[0])
                .append(
                    SpannableStringBuilder(content).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // getDimensionPixelOffset gives a whole pixel count, and this
                        // AbsoluteSizeSpan constructor reads its argument as pixels.
                        setSpan(AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                )
                .append(SpannableStringBuilder(strs[1]))
        } else {
            SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // Each price is shown only once all earlier ones are available
        val weekCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weekPirce = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldText(weekCurrency + weekPirce, weekPirce)

        val yearlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPirce = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The joined yearly string is the format argument for bui_memo25775_text_then_s_year.
        val yearly = yearlyCurrency + yearlyPirce

        // These translations get the price in a larger bold size
        val text = if (getString(R.string.bui_memo25775_text_then_s_year).contains("Ensuite")
            || getString(R.string.bui_memo25775_text_then_s_year).contains("Потом")
            || getString(R.string.bui_memo25775_text_then_s_year).contains("Daarna")
        ) {
            // For a template such as "Ensuite %s", the formatted text contains the yearly price,
            // and only that price is bolded and resized.
            setBoldTextSize(getString(R.string.bui_memo25775_text_then_s_year, yearly), yearlyPirce)
        } else {
            setBoldText(getString(R.string.bui_memo25775_text_then_s_year, yearly), yearlyPirce)
        }
        findViewById<TextView>(R.id.tv_then_s_year).text = text

        // An early return here leaves tv_monthly_price as it was, while the weekly and yearly
        // texts already set keep their new values.
        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPirce = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldText(monthlyCurrency + monthlyPirce, monthlyPirce)
    }
}
