/*
 * Shows a purchase screen with three subscription cards: weekly, the 7-day-free yearly card, and
 * monthly. Tapping a card posts a purchase request for that SKU and restyles all three cards, the
 * special-offer banner and the continue button to mark the chosen one. Prices are fetched through
 * billing request objects in changePrice and shown with the amount in bold. onCreate sets the
 * layout first, then fills the texts, wires the listeners, loads the prices and finally attaches
 * the data-policy link and scroll behaviour.
 */
package com.zaldanor.android.guide.memo25893.activity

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
import com.zaldanor.android.guide.memo25893.R

class Vip25893AActivity : BasePurchaseActivity() {
    override fun showBackPressedCloseRetain() = true

    /**
     * 周、年、月订阅的 sku
     */
    private fun getSkuByPageType():Array<String>{
        // Index 0 is weekly, 1 is yearly and 2 is monthly. Every click listener and changePrice
        // look up SKUs by these positions, so reordering this array changes which product each
        // card buys.
        return arrayOf("sub_week","insect_sub_yearly_19.99_29.99_3dt","sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // Records the close event before asking the base class to close, so the tracking runs even
        // if closing ends the activity.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted before the restyle, so the visual selection changes
        // whether or not the purchase completes. The weekly card gets the highlighted stroke, the
        // 7-day card falls back to its grey-stroke background, and the monthly card gets the plain
        // one.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val skuId = getSkuByPageType()[0]
            GuidePurchaseRequest(skuId).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_252525))
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_BDBDBD))
        }

        // This is the only branch that switches the banner and continue button to their
        // highlighted drawables with White text. It also resets both other cards to the plain
        // background.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuId = getSkuByPageType()[1]
            GuidePurchaseRequest(skuId).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,R.color.White))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,R.color.White))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_2295FF))
        }

        // Mirrors the weekly listener with the roles of the weekly and monthly cards swapped.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val skuId = getSkuByPageType()[2]
            GuidePurchaseRequest(skuId).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25893_shape_solid_33c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_7days_free).setTextColor(
                ContextCompat.getColor(
                    this,R.color.color_BDBDBD))
        }


    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // Bolds the R.string.bui_memo25893_text_3m substring wherever it sits inside the downloads
        // sentence, so word order can differ between translations.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo25893_text_3m_downloads),
            getString(R.string.bui_memo25893_text_3m))
    }


    /**
     * 加粗文本中的指定内容
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        // The text is rebuilt as before + content + after, with a bold span on the middle part
        // only. For example, text "Over 3M users" with content "3M" gives "Over ", then a bold
        // "3M", then " users". If content is not found, the text is returned without spans.
        return if (text.contains(content)) {
            val textBefore: String = text.split(content)[0]
            val textAfter: String = text.split(content)[1]
            val contentME = SpannableStringBuilder(textBefore)
            val contentOne = SpannableStringBuilder(content)
            // The exclusive-exclusive flags keep the bold span from growing onto the text that is
            // appended next.
            contentOne.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            val contentTwo = SpannableStringBuilder(textAfter)
            // append returns the same builder, so contentME, now holding all three parts, is the
            // result.
            contentME.append(contentOne).append(contentTwo)
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 加粗文本中的指定内容并设置字号
     */
    private fun setBoldTextSize(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val textBefore: String = text.split(content)[0]
            val textAfter: String = text.split(content)[1]
            val contentOne = SpannableStringBuilder(textBefore)
            val contentThree = SpannableStringBuilder(content)
            contentThree.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size is applied as an absolute pixel value from R.dimen.x28, so it does not
            // follow the TextView's own text size.
            contentThree.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.x28)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            val contentTwo = SpannableStringBuilder(textAfter)
            contentOne.append(contentThree).append(contentTwo)
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 更改金额
     */
    override fun changePrice() {
        // Each price is shown only if both its currency code and its price are non-null. The
        // checks are nested, so a null weekly value also leaves the yearly and monthly texts
        // unchanged. The display string is the currency code followed directly by the price, for
        // example "USD" and "4.99" give "USD4.99", with only "4.99" in bold.
        val currencyCodeWeek = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCodeWeek != null) {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(currencyCodeWeek + weeklyPrice,weeklyPrice)
                val currencyCodeYear =
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCodeYear != null) {
                    val yearPrice =
                        BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearPrice != null) {
                        // The template is read without format arguments just to test its wording.
                        // When it contains any of the three listed words, the yearly price is also
                        // enlarged through setBoldTextSize. Otherwise it is only bolded.
                        if (getString(R.string.bui_memo25893_text_then_s_year).contains("Ensuite") || getString(R.string.bui_memo25893_text_then_s_year).contains("Потом") || getString(R.string.bui_memo25893_text_then_s_year).contains("Daarna")) {
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldTextSize(getString(R.string.bui_memo25893_text_then_s_year, currencyCodeYear + yearPrice),yearPrice)
                        } else {
                            findViewById<TextView>(R.id.tv_then_s_year).text =
                                setBoldText(getString(R.string.bui_memo25893_text_then_s_year, currencyCodeYear + yearPrice),yearPrice)
                        }
                        val currencyCodeMonth =
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCodeMonth != null) {
                            val monthPrice =
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText(currencyCodeMonth + monthPrice,monthPrice)
                            }
                        }
                    }
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, initListener and changePrice run, because each
        // of them looks up views by id in it.
        setContentView(R.layout.bui_memo25893_vip_a)
        initView()
        initListener()
        changePrice()
        // The policy requests are posted last and are given the data-policy TextView and the top
        // scroll view directly.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()

    }
}
