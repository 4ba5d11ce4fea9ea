/*
 * Shows a three-plan subscription screen: it loads the layout, fills in static art and text,
 * prices each plan from billing requests, and wires the plan cards, restore and close controls.
 * getSkuByPageType is the single index-to-product table: 0 is the weekly card, 1 the
 * seven-day-free card, 2 the monthly card, and both the click handlers and changePrice read it by
 * those indices. Tapping a card posts a purchase for its product at once and then restyles every
 * card, the offer badge and the continue button so the tapped plan looks selected. Views are
 * looked up by id on each use, so they must all exist in the layout set in onCreate.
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

class Vip25775FActivity : BasePurchaseActivity() {

    /**
     * Builds a new array on each call; the order matters because callers index it directly, so
     * reordering entries swaps which product each card buys and which price text each view shows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month")
    }

    private fun initListener() {
        // Restore posts its request without changing any selection styling.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs before the close request so the close is recorded even if the close
            // finishes the screen.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            // The purchase is posted before the restyle, so the request goes out even if a later
            // view lookup fails.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            // The seven-day card keeps a stroke in its unselected state, unlike the other two
            // cards, so here it gets the neutral stroked drawable rather than the plain one.
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free)
                .setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Only this handler gives the offer badge and continue button their highlighted
            // drawables and white text and colors the free-trial label; the weekly and monthly
            // handlers both reset them to the same neutral look.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20
            )
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(this, R.color.White))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(this, R.color.color_2295FF))
        }

        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            // Applies the same styling as the weekly handler with the roles of the weekly and
            // monthly cards swapped.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_679ce5_r_20
            )
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(this, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25775_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free)
                .setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD))
        }
    }

    private fun initView() {
        // The literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, and toInt keeps its
        // low 32 bits, giving an opaque ARGB color.
        findViewById<TextView>(R.id.tv_restore).setTextColor(
            0xFFDADADA.toInt()
        )
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_a3a1121b35b4448ff6f94669e6f21efd)
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_a3ef43e964b1470ec8d76d549e54b685)
        // rightPart is expected to occur inside leftPart; if it does not, setBoldText returns
        // leftPart unstyled.
        val leftPart = getString(R.string.bui_memo25775_text_3m_downloads)
        val rightPart = getString(R.string.bui_memo25775_text_3m)
        findViewById<TextView>(R.id.tv_downloads)
            .text = setBoldText(leftPart, rightPart)
    }

    /**Part of the text is bold */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        // Splits text around content and rebuilds it as prefix, bolded content and suffix. For
        // example, text "$4.99" with content "4.99" splits into "$" and "", giving "$" followed by
        // a bold "4.99". Only the first two pieces of the split are used.
        val builder = if (text.contains(content)) {
            val split = text.split(content)
            val prefix = split[0]
            val suffix = split[1]
            val front = SpannableStringBuilder(prefix)
            val endString = SpannableStringBuilder(content)
            endString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            front.append(endString).append(SpannableStringBuilder(suffix))
        } else {
            SpannableStringBuilder(text)
        }
        return builder
    }

    /**Part of the text is bolded and has a larger font*/
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        // Same split-and-rebuild as setBoldText, but the middle piece also gets an
        // AbsoluteSizeSpan. The single-argument constructor treats the dimension as pixels, which
        // is why getDimensionPixelOffset converts the resource first.
        val builder = if (text.contains(content)) {
            val split = text.split(content)
            val prefix = split[0]
            val suffix = split[1]
            val front = SpannableStringBuilder(prefix)
            val endString = SpannableStringBuilder(content)
            endString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            endString.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            front.append(endString).append(SpannableStringBuilder(suffix))
        } else {
            SpannableStringBuilder(text)
        }
        return builder
    }

    /**
     * Each tier's price is read only after the tier before it has resolved. If either request for
     * an earlier product returns null, none of the later price views are updated; for example, a
     * null weekly price leaves the yearly and monthly texts as they were in the layout.
     */
    override fun changePrice() {
        //the first body
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { symbol ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { originalPrice ->
                val builder = setBoldText(symbol + originalPrice, originalPrice)
                // The currency symbol is prepended with no separator, and only the numeric part is
                // bolded.
                findViewById<TextView>(R.id.tv_weekly_price).text = builder
                //the second body
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { symbol ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { originalPrice ->
                        val otherText = getString(R.string.bui_memo25775_text_then_s_year)
                        // The unformatted template is tested against three fixed words; when it
                        // contains any of them, the price is enlarged as well as bolded, otherwise
                        // it is only bolded. Both branches format the template with the symbol and
                        // price joined.
                        if (otherText.contains("Ensuite") || otherText.contains("Потом") || otherText.contains("Daarna")) {
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldTextSize(
                                    getString(
                                        R.string.bui_memo25775_text_then_s_year,
                                        symbol + originalPrice
                                    ), originalPrice
                                )
                        } else {
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldText(
                                    getString(
                                        R.string.bui_memo25775_text_then_s_year,
                                        symbol + originalPrice
                                    ), originalPrice
                                )
                        }
                        //the third body
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { symbol ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { originalPrice ->
                                val builder = setBoldText(symbol + originalPrice, originalPrice)
                                // The monthly price uses the same symbol-plus-bold-amount format
                                // as the weekly one.
                                findViewById<TextView>(R.id.tv_monthly_price).text = builder
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers the base class's hook with a constant true, whatever the screen's state.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, initListener and changePrice, since they all look up views by
        // id in this layout.
        setContentView(R.layout.bui_memo25775_vip_a)
        initView()
        initListener()
        // Prices are filled once here; changePrice is also an override, so the base class may call
        // it again later.
        changePrice()
        // The policy-click and scroll requests are posted only after the layout is set, because
        // they are handed the data-policy text view and the scroll view directly.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
