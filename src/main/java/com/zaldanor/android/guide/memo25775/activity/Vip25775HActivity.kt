/*
 * Builds a subscription paywall offering three plans (weekly, a yearly plan with a free trial, and
 * monthly) on top of BasePurchaseActivity. onCreate inflates the layout, styles fixed views, wires
 * click handlers and fills prices. Each plan card posts a purchase request for its SKU, then
 * restyles all three cards, the offer badge and the continue button to show which is selected.
 * Prices come from billing route requests and are shown with the numeric part in bold. The
 * three-slot SKU array is shared by the click handlers and changePrice, so its order decides which
 * card buys and shows which product.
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

class Vip25775HActivity : BasePurchaseActivity() {
    /**
     * Index order is fixed: 0 is weekly, 1 is the yearly free-trial plan, 2 is monthly. The card
     * handlers and changePrice read these slots by index, so reordering the array swaps both what
     * a card buys and which price it shows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    private fun initListener() {
        // Restore posts a route request and makes no change to this screen.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        //顶部选中周卡，底部周卡和底部按钮
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            // The purchase request is posted before the restyle, so tapping a card starts buying
            // at once and there is no separate selected state to confirm.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20
            )
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))

            // Only the monthly card's plain background is set here; the weekly card stays
            // highlighted until another card is tapped.
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)

            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }
        //顶部选中7天年卡，底部继续按钮
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Selecting the free-trial card turns the badge and continue button blue with white
            // text; the other two handlers turn them back to grey.
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20
            )
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.White))
            // Both other cards are set to the plain background, since any of them could have been
            // highlighted before.
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_2295FF))
        }
        //顶部选中月卡，月卡和底部按钮
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            // Mirrors the weekly handler with the weekly and monthly cards swapped.
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20
            )
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this, R.color.color_252525))


            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }
    }

    private fun initView() {
        // The ARGB literal is outside the Int range as a Long, so toInt() is needed to get the
        // opaque colour int that setTextColor expects.
        findViewById<TextView>(R.id.tv_restore).setTextColor(0XFF515151.toInt())
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_69f20570b36b05987bb0a06cd73725f9)
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_17ee05c457d004b208acbbed0e2ec64b)
        (findViewById<ImageView>(R.id.iv_bg).parent as View).setBackgroundResource(R.color.Black)
        // Bolds the short figure inside the longer downloads string; if the figure is not in the
        // string, setBoldText returns it unstyled.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(
            getString(R.string.bui_memo25775_text_3m_downloads),
            getString(R.string.bui_memo25775_text_3m)
        )
    }


    /**
     * Splits content around target and rebuilds it with target bolded. Example: content "$4.99"
     * and target "4.99" give prefix "$" and suffix "", so the result is "$" followed by a bold
     * "4.99".
     */
    private fun setBoldText(content: String, target: String): SpannableStringBuilder {
        return if (content.contains(target)) {
            // 分割目标字符串
            val prefix = content.split(target)[0]
            val suffix = content.split(target)[1]
            // 新建 SpannableStringBuilder 对象并设置加粗效果
            val spannableBuilder1 = SpannableStringBuilder(prefix)
            val boldSpannable = SpannableStringBuilder(target)
            boldSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, target.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // 拼接分割后的字符串
            spannableBuilder1.append(boldSpannable).append(SpannableStringBuilder(suffix))
        } else {
            // Without a match the text is returned with no spans.
            SpannableStringBuilder(content)
        }
    }

    /**
     * Same split and rebuild as setBoldText, but the target also gets an absolute size taken from
     * the x28 dimension.
     */
    private fun setBoldTextSize(content: String, target: String): SpannableStringBuilder {
        return if (content.contains(target)) {
            // 分割目标字符串
            val prefix = content.split(target)[0]
            val suffix = content.split(target)[1]
            // 新建 SpannableStringBuilder 对象并设置加粗效果
            val spannableBuilder1 = SpannableStringBuilder(prefix)
            val boldSpannable = SpannableStringBuilder(target)
            boldSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, target.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // getDimensionPixelOffset returns whole pixels, and AbsoluteSizeSpan with a single int
            // treats the size as pixels, not dip.
            boldSpannable.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),
                0,
                target.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 拼接分割后的字符串
            spannableBuilder1.append(boldSpannable).append(SpannableStringBuilder(suffix))
        } else {
            SpannableStringBuilder(content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initView and initListener call findViewById, or those
        // lookups return null.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        // Prices are filled once here; since changePrice is an override, the base class may call
        // it again.
        changePrice()
        // Both policy requests get views from the inflated layout, so they run after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Always returns true for this page; the base class decides what that does when Back is
     * pressed.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun changePrice() {
        // The lookups are nested, so a plan's price is written only if both its currency and its
        // price resolve. A missing value also stops the later plans from being filled: if the
        // weekly lookup gives null, none of the three price views change. Inner lambdas reuse the
        // names currency and price, so each level shadows the one above.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText("$currency$price", price)

                // Currency and price are joined with no separator. Currency "USD" and price "4.99"
                // give "USD4.99", with "4.99" in bold.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currency ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                        ?.let { price ->
                            if (getString(R.string.bui_memo25775_text_then_s_year).contains("Ensuite") || getString(
                                    R.string.bui_memo25775_text_then_s_year
                                ).contains("Потом") || getString(
                                    R.string.bui_memo25775_text_then_s_year
                                ).contains("Daarna")
                            ) {
                                // If the resolved "then per year" string contains any of the three
                                // fixed words, the price also gets the x28 size. Otherwise it is
                                // only bolded.
                                findViewById<TextView>(R.id.tv_then_s_year).text = setBoldTextSize(
                                    getString(
                                        R.string.bui_memo25775_text_then_s_year,
                                        "$currency$price"
                                    ), price
                                )

                            } else {
                                findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(
                                    getString(
                                        R.string.bui_memo25775_text_then_s_year,
                                        "$currency$price"
                                    ), price
                                )

                            }

                            // The monthly price is reached only after both the weekly and the
                            // yearly prices have resolved.
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currency ->
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                    ?.let { price ->
                                        findViewById<TextView>(R.id.tv_monthly_price).text =
                                            setBoldText("$currency$price", price)
                                    }

                            }
                        }
                }


            }

        }
    }

}
