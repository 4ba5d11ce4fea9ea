/*
 * Shows a subscription paywall with weekly, yearly and monthly options, restore and close actions,
 * and localized prices. Tapping an option card posts a purchase request for that SKU right away,
 * then restyles the cards, the offer tag, the continue button and the free-trial label to mark
 * that card as chosen. Only the yearly choice turns the tag and button blue. changePrice fills
 * each price label from billing lookups and bolds only the amount. onCreate inflates the layout
 * before any of these run, because they all look up views by id.
 */
package com.zaldanor.android.guide.memo26800.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo26800.R

class Vip26800AActivity : BasePurchaseActivity() {

    /**
     * Index 0 is weekly, 1 is yearly with the trial and 2 is monthly. The click handlers and
     * changePrice pick SKUs by these positions, so reordering the array changes which product each
     * card buys and shows.
     */
    private fun getSkuByPageType(): Array<String> {
        // 周、年、月
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        val spannableStringBuilder: SpannableStringBuilder
        // Splits on content and keeps only the pieces before and after its first occurrence. For
        // example, "USD4.99" with content "4.99" gives "USD", then bold "4.99", then "". If
        // content occurs again, everything from its second occurrence on is dropped: "a5b5c" with
        // "5" yields "a", bold "5", "b".
        if (text.contains(content)) {
            val start = text.split(content)[0]
            val end = text.split(content)[1]
            val startSpan = SpannableStringBuilder(start)
            val contentSpan = SpannableStringBuilder(content)
            contentSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val endSpan = SpannableStringBuilder(end)
            spannableStringBuilder = startSpan.append(contentSpan).append(endSpan)
        } else {
            // Without a match the text is returned unstyled.
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    /**
     * 将 content 部分加粗并设置为指定字号
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        // Uses the same split as setBoldText. The size span is a pixel value from the x28
        // dimension and covers the same range as the bold span.
        if (text.contains(content)) {
            val start = text.split(content)[0]
            val end = text.split(content)[1]
            val startSpan = SpannableStringBuilder(start)
            val contentSpan = SpannableStringBuilder(content)
            contentSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentSpan.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val endSpan = SpannableStringBuilder(end)

            return startSpan.append(contentSpan).append(endSpan)
        }

        return SpannableStringBuilder(text)
    }

    private fun initView() {
        // Bolds the bui_memo26800_text_3m string where it appears inside the downloads sentence.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo26800_text_3m_downloads),
            getString(R.string.bui_memo26800_text_3m)
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                // Tracking is reported before the close request is posted.
                trackClose()
                postUiCloseRequest()
            }

        // 周购
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            // The purchase is posted on every tap, including a tap on the card that is already
            // highlighted.
            val currentSku = getSkuByPageType()[0]
            // 选择sku并发起购买
            GuidePurchaseRequest(currentSku).post()

            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            // When unselected, the yearly card takes its own shape with the bdbdbd stroke, while
            // the weekly and monthly cards fall back to the shared 33c4c4c4_r_20 shape.
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }

        // 年购（免费7天）
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val currentSku = getSkuByPageType()[1]
            // 选择sku并发起购买
            GuidePurchaseRequest(currentSku).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_stroke_679ce5_r_20)

            // Only this branch gives the offer tag, the continue button and the 7-days-free label
            // their highlight colours. The weekly and monthly branches set identical grey values
            // and differ only in which card gets the 679ce5 stroke.
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_2295FF
                )
            )
        }

        // 月购
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val currentSku = getSkuByPageType()[2]
            // 选择sku并发起购买
            GuidePurchaseRequest(currentSku).post()

            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26800_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_BDBDBD
                )
            )
        }
    }

    /**
     * Any currency or price lookup that returns null ends the method, so a missing weekly result
     * also leaves the yearly and monthly labels untouched. Each label is the code followed by the
     * price; for example, "$" and "4.99" give "$4.99" with only "4.99" bold.
     */
    override fun changePrice() {
        // 周
        val weeklyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldText("$weeklyCode$weeklyPrice", weeklyPrice)

        // 年
        val yearlyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        val thenSYearText = getString(R.string.bui_memo26800_text_then_s_year)
        // The language test looks at the raw template, fetched without arguments before the price
        // is substituted. It therefore relies on those words appearing in the translated resource
        // itself.
        if (thenSYearText.contains("Ensuite") || thenSYearText.contains("Потом") || thenSYearText.contains(
                "Daarna"
            )
        ) {
            // 法语、俄语、荷兰语文案，价格使用指定字号
            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldTextSize(
                getString(R.string.bui_memo26800_text_then_s_year, "$yearlyCode$yearlyPrice"),
                yearlyPrice
            )
        } else {
            findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                getString(R.string.bui_memo26800_text_then_s_year, "$yearlyCode$yearlyPrice"),
                yearlyPrice
            )
        }

        // 月
        val monthlyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldText("$monthlyCode$monthlyPrice", monthlyPrice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26800_vip_a)
        initView()
        initListener()
        // Runs after setContentView and initView because it looks up the price labels by id.
        changePrice()
        // 首先设置隐私条款链接的点击事件
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        // 确保隐私条款完全可见
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy),
        ).post()

    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
