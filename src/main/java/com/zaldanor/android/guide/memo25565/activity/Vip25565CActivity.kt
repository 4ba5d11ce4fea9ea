/*
 * Shows a purchase screen built from the bui_memo25565_vip_c layout, with a weekly row, a
 * 7-day-free row and a monthly row. onCreate sets the layout, then initView highlights fixed
 * phrases in the text, changePrice fills in prices fetched by product id, and initListener wires
 * the plan rows and the restore and close buttons. Every plan click and price lookup indexes into
 * the same array from getSkuByPageType, so that array's order decides which product each row uses.
 * Purchases, restores, price queries and data policy setup are all sent as request objects through
 * post or toResult.
 */
package com.zaldanor.android.guide.memo25565.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25565.R

class Vip25565CActivity: BasePurchaseActivity() {
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
    /**
     * Bolds and colors only the first occurrence of str in the view's current text, using the same
     * start and end for both spans. For example, text "ab5,000" with str "5,000" gives start 2 and
     * end 7. If the text is empty, str is empty or str is absent, the view is left as it was.
     */
    private fun boldTextColor(textView: TextView, str: String){
        val text = textView.text
        if (text.isNotEmpty() && str.isNotEmpty() && text.contains(str)) {
            val boldSpan = SpannableString(text)
            boldSpan.setSpan(StyleSpan(Typeface.BOLD), text.indexOf(str), text.indexOf(str) + str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            boldSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.bui_memo25565_color_00B4ED)), text.indexOf(str), text.indexOf(str) + str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = boldSpan
        }
    }
    /**
     * Builds a new array on each call. Index 0 feeds the weekly row and price, 1 feeds the
     * 7-day-free row and the yearly price line, and 2 feeds the monthly row and price, so
     * reordering the array changes which product each row buys.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week", "insect_sub_yearly_19.99_29.99_7dt", "sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each row posts a purchase for its own fixed index, whether or not its price has been
        // loaded.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val selectedSku = getSkuByPageType()[0]
            GuidePurchaseRequest(selectedSku).post()
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val selectedSku = getSkuByPageType()[1]
            GuidePurchaseRequest(selectedSku).post()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val selectedSku = getSkuByPageType()[2]
            GuidePurchaseRequest(selectedSku).post()
        }
    }
    private fun initView() {
        val tvDownloads = findViewById<TextView>(R.id.tv_downloads)
        var totalDownloads = getString(R.string.bui_memo25565_text_3m_downloads)
        val totalDownLoadsStr = getString(R.string.bui_memo25565_text_3m)
        // The short phrase is bolded inside the downloads sentence. If the sentence does not
        // contain the phrase, setBoldText returns it with no styling.
        tvDownloads.text = setBoldText(totalDownloads,totalDownLoadsStr)


        val tvIdentify = findViewById<TextView>(R.id.tv_identify)
        boldTextColor(tvIdentify,"5,000")

        // This looks up the same tv_identify view as above, so the second call works on the text
        // the first call already set.
        val tvIdentifyNum = findViewById<TextView>(R.id.tv_identify)
        boldTextColor(tvIdentifyNum,"1,000,000")

        val tvDevelop = findViewById<TextView>(R.id.tv_developed)
        boldTextColor(tvDevelop,"50+")
        val tvYear = findViewById<TextView>(R.id.tv_3_years)
        boldTextColor(tvYear,"3 years")

    }
    /**
     * Rebuilds the string as the text before input, then input in bold, then the text after it,
     * using the first two pieces of split. For example, "total 42 items" with "42" gives "total ",
     * a bold "42" and " items". When input is absent, the whole string comes back with no span.
     */
    private fun setBoldText(totalDowLoads: String, input: String): SpannableStringBuilder {
        return if (totalDowLoads.contains(input)) {
            val before = totalDowLoads.split(input)[0]
            val after = totalDowLoads.split(input)[1]
            // Create a SpannableStringBuilder
            val builder = SpannableStringBuilder(before)

            // Add bold text
            val boldText = SpannableStringBuilder(input)
            boldText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                input.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(boldText).append(SpannableStringBuilder(after))
        } else {
            SpannableStringBuilder(totalDowLoads)
        }

    }
    /**
     * Each product needs both its currency and its price to be non-null before the next product is
     * queried. A missing weekly result leaves all three price views showing their layout text, and
     * a missing yearly result leaves the monthly price unset.
     */
    override fun changePrice() {
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrency!=null) {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).apply { text = "$weeklyCurrency$weeklyPrice" }
                val yearCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearCurrency!=null) {
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).apply {
                            // The formatted line holds the currency followed by the price, but
                            // only yearPrice is passed for bolding, so the currency stays in
                            // normal weight.
                            val str =  getString(R.string.bui_memo25565_text_7_days_free_then_s_year,"$yearCurrency$yearPrice")
                            text = setBoldText(str,yearPrice)
                        }
                        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyCurrency!=null) {
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).apply { text = "$monthlyCurrency$monthlyPrice" }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the init steps and changePrice run, because they all find
        // their views with findViewById.
        setContentView(R.layout.bui_memo25565_vip_c)
        initView()
        changePrice()
        initListener()
        // Both policy requests receive the tv_data_policy view, and the scroll request also gets
        // the sv_top container.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }
}
