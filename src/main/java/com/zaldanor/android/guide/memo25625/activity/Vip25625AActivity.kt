/*
 * Shows a three-plan subscription page. Tapping a plan posts its purchase and restyles the cards
 * to mark that plan as chosen. onCreate inflates the layout, then sets the downloads text, wires
 * the handlers, fills prices and posts the data-policy requests that need views from that layout.
 * Plans are addressed by index in getSkuByPageType (0 weekly, 1 yearly with the trial card, 2
 * monthly). The selection exists only as the drawables and colors set on the views, so each
 * handler restyles all five plan-related views instead of tracking the previous choice.
 */
package com.zaldanor.android.guide.memo25625.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25625.R

class Vip25625AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25625a_vip_a)
        initView()
        initListener()
        changePrice()
        // Both policy requests look up views from the layout inflated above, so they cannot move
        // before setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Overrides the base-class flag with true. What the flag changes is handled in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initView(){
        // Bolds the "3m" part inside the downloads sentence. If the string lacks that part,
        // setBoldText returns it unstyled.
        findViewById<TextView>(R.id.tv_downloads).text =
            setBoldText(
                text = getString(R.string.bui_memo25625a_text_3m_downloads),
                content = getString(R.string.bui_memo25625a_text_3m)
            )
    }

    private fun initListener(){
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is recorded through trackClose before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // The weekly card takes the drawable with the 679ce5 stroke. The trial card, offer tag and
        // continue button fall back to bdbdbd grey with 252525 text, and the monthly card loses
        // its stroke, so only the weekly plan looks selected. The purchase is posted before any
        // restyling.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.color_252525))
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_r_20)
        }
        // Choosing the trial card is the only action that turns the offer tag and the continue
        // button blue with white text. Both other handlers reset them to grey. This handler clears
        // the stroke from the weekly and monthly cards.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            //免费试用蓝色
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.White))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_679ce5_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.White))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_r_20)
        }
        // Same as the weekly handler, with the weekly and monthly cards swapped. The trial card,
        // tag and continue button return to their grey style.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.color_252525))
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_bdbdbd_r_40)
            findViewById<TextView>(R.id.tv_continue)
                .setTextColor(ContextCompat.getColor(this@Vip25625AActivity, R.color.color_252525))
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25625a_shape_solid_33c4c4c4_r_20)
        }
    }

    /**
     * Runs the same chain as the other pages: weekly, then yearly, then monthly. A null currency
     * code or price stops it, and the remaining labels keep their layout text. The weekly and
     * monthly labels bold only the price after the code, so "$" and "4.99" render as plain "$" and
     * bold "4.99".
     */
    override fun changePrice() {
        //Weekly Price
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrencyCode != null) {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldText(weeklyCurrencyCode + weeklyPrice, weeklyPrice)
                //Yearly Price
                val yearlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearlyCurrencyCode != null) {
                    val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearlyPrice != null) {
                        // The currency and price are formatted into the string resource, and only
                        // the bare price inside the formatted sentence is made bold.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldText(
                                text = getString(
                                    R.string.bui_memo25625a_text_then_s_year,
                                    yearlyCurrencyCode + yearlyPrice
                                ),
                                content = yearlyPrice
                            )
                        //Monthly Price
                        val monthlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyCurrencyCode != null) {
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldText(monthlyCurrencyCode + monthlyPrice, monthlyPrice)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 1 is the yearly SKU behind the trial card. The purchase handlers and changePrice read
     * the same indexes, so reordering this array would change both the prices shown and the plans
     * bought.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",//weekly
            "insect_sub_yearly_19.99_29.99_7dt",//Yearly
            "sub_month"//month
        )
    }

    /**
     * Splits text around content and joins the pieces back with content bolded. For "$4.99" and
     * "4.99" the split yields "$" and "", giving plain "$" followed by bold "4.99". If content is
     * not found, the text is returned without styling.
     */
    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val str1 = text.split(content)[0]
            val str2 = text.split(content)[1]
            val ss1 = SpannableStringBuilder(str1)
            val ss2 = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to characters later inserted
            // at either edge of the price.
            ss2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val ss3 = SpannableStringBuilder(str2)
            ss1.append(ss2).append(ss3)
        } else {
            SpannableStringBuilder(text)
        }
    }
}
