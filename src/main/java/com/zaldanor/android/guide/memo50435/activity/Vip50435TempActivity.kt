/*
 * Runs a purchase screen with three plan cards: weekly, yearly with a 7-day trial, and monthly.
 * After the layout is set, onCreate fills the texts, wires listeners, loads the prices and posts
 * two data policy requests. currentSku holds the selection and starts on the yearly plan. Tapping
 * a card updates it, posts a purchase request at once, restyles the cards, and through
 * onPurchaseOptionsClick swaps the button label and the reminder switch's visibility. The continue
 * button posts a purchase for the current SKU, and the reminder switch both sets the notify flag
 * passed with trial purchases and logs a vip_reminder_click event.
 */
package com.zaldanor.android.guide.memo50435.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.vipEvent.VipEventRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50435.R
import java.util.Locale

class Vip50435TempActivity: BasePurchaseActivity() {

    // 当前选中的套餐
    private var currentSku: String? = getSkuByPageType()[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.bui_memo50435_vip_temp)
        initView()
        initListener()
        changePrice()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        // Both requests get views looked up here, so they have to be posted after setContentView.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        // Bolds the 3M string wherever it appears inside the downloads string.
        findViewById<TextView>(R.id.tv_downloads).text = setBoldText(getString(R.string.bui_memo50435_text_3m_downloads), getString(R.string.bui_memo50435_text_3m))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracks the close first, then asks the base class to close the screen.
            trackClose()
            postUiCloseRequest()
        }
        // Weekly card: the purchase request carries a false notify flag. The weekly card gets the
        // 679ce5 stroke, the trial card the bdbdbd stroke, the special offer badge turns grey with
        // dark text, and the monthly card goes plain.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            currentSku = getSkuByPageType()[0]
            // The `!!` cannot fail here because currentSku was just assigned from the array.
            GuidePurchaseRequest(currentSku!!, null, false).post()
            onPurchaseOptionsClick()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            currentSku = getSkuByPageType()[1]
            // isNotifyOpened is read before onPurchaseOptionsClick shows the switch container.
            // When coming from the weekly or monthly card, the container is still GONE, so this
            // request carries false whatever the switch state.
            GuidePurchaseRequest(currentSku!!, null, isNotifyOpened()).post()
            onPurchaseOptionsClick()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.White))
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_r_20)
        }
        // Monthly card mirrors the weekly handler, with the highlight stroke on the monthly card.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            currentSku = getSkuByPageType()[2]
            GuidePurchaseRequest(currentSku!!, null, false).post()
            onPurchaseOptionsClick()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this, R.color.color_252525))
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50435_shape_solid_33c4c4c4_r_20)
        }
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // Posts for whichever plan is selected; the notify flag is true only for the yearly
            // plan with the switch on.
            currentSku?.let {
                GuidePurchaseRequest(it, null, isNotifyOpened()).post()
            }
        }
        // Besides swapping the label, logs a status: "push_open" or "push_close" from the system
        // notification setting when switched on, "error" if that check throws, and "close" when
        // switched off.
        findViewById<SwitchCompat>(R.id.reminder_switch).setOnCheckedChangeListener { view, b ->
            findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).setText(if (b) R.string.bui_memo50435_ptandroidzy1_enabledtext_text_switch_on else R.string.bui_memo50435_ptandroidzy1_enabledtext_text_switch_off)
            val bundle = getBundle1()
            if (b) {
                kotlin.runCatching {
                    val isOpen = NotificationManagerCompat.from(view.context).areNotificationsEnabled()
                    bundle.putString("status", if (isOpen) "push_open" else "push_close")
                }.exceptionOrNull()?.let {
                    bundle.putString("status", "error")
                }
            } else {
                bundle.putString("status", "close")
            }
            VipEventRequest("vip_reminder_click", bundle).post()
        }
    }

    /**
     * Loads each plan's currency code and price in order and shows them joined with the price in
     * bold. A null value returns at once, so a missing weekly currency leaves all three texts
     * unchanged, while a missing monthly price leaves weekly and yearly already filled.
     */
    override fun changePrice() {
        // 周价格（sub_week）
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldText(weeklyCurrencyCode + weeklyPrice, weeklyPrice)
        // 年价格
        val yearlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The yearly amount goes into a format string, and setBoldText then finds the bare price
        // inside the formatted result.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldText(getString(R.string.bui_memo50435_text_then_s_year, yearlyCurrencyCode + yearlyPrice), yearlyPrice)
        // 月价格（sub_month）
        val monthlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldText(monthlyCurrencyCode + monthlyPrice, monthlyPrice)
    }
    
    /**
     * Order matters: 0 is weekly, 1 is the yearly trial, 2 is monthly. The click handlers,
     * changePrice and currentSku index into it, and onPurchaseOptionsClick repeats these literals.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )
    }
    
    /**
     * Example: with text "USD4.99" and boldText "4.99", the split gives "USD" and "", so the
     * result is "USD" followed by a bold "4.99". Text without boldText comes back unstyled.
     */
    private fun setBoldText(text: String, boldText: String): SpannableStringBuilder {
        if (text.contains(boldText)) {
            val start = text.split(boldText)[0]
            val end = text.split(boldText)[1]
            val result = SpannableStringBuilder(start)
            result.append(SpannableStringBuilder(boldText).apply { setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } )
                .append(SpannableStringBuilder(end))
            return result
        } else {
            return SpannableStringBuilder(text)
        }
    }

    private fun onPurchaseOptionsClick() {
        // A SKU matching none of the branches leaves the label and the switch container unchanged.
        when (currentSku) {
            "sub_week", "sub_month" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50435_text_continue)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.GONE
            }
            "insect_sub_yearly_19.99_29.99_7dt" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50435_text_try_for_free)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.VISIBLE
            }
        }
    }

    private fun getBundle1(): Bundle {
        // Falls back to "unknown" when the default locale has no country. The other fields come
        // from the base class.
        var countryCode = Locale.getDefault().country
        countryCode = if (countryCode.isEmpty()) "unknown" else countryCode
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to countryCode,
            "step" to openTimes
        )
    }

    private fun isNotifyOpened(): Boolean {
        // Both conditions are required, so weekly and monthly, where the container is hidden,
        // always give false.
        return findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility == View.VISIBLE && findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
