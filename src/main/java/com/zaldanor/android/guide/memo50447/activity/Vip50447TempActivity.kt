/*
 * Shows a subscription paywall with three purchase rows, a continue button and a reminder switch,
 * and fills the rows' price labels from billing requests. onCreate inflates the layout, sets
 * static text, wires listeners, then fills prices and passes the data-policy views to billing UI
 * requests. Tapping a row posts a purchase for that SKU at once, stores it in currentSku, restyles
 * every row and, through onPurchaseOptionsClick, switches the button label and the reminder
 * container's visibility. The continue button then re-posts currentSku. The container's visibility
 * and the switch state decide showNotify, and each switch toggle logs an event built from the
 * bundle getter.
 */
package com.zaldanor.android.guide.memo50447.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.zaldanor.android.guide.memo50447.R

import java.util.Locale

class Vip50447TempActivity : BasePurchaseActivity() {

    /**
     * Starts as the index 1 SKU so the continue button can post a purchase before any row is
     * tapped; every row click overwrites it.
     */
    private var currentSku: String? = getSkuByPageType()[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50447_vip_temp)
        initView()
        initListener()
        // Runs after setContentView because it writes into views of the inflated layout; a null
        // from any billing lookup stops it early and leaves the remaining labels as the layout
        // defines them.
        changePrice()

        // Both requests take views from the inflated layout, so they must follow setContentView.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        // Bolds the 10m substring inside the downloads string; if the string does not contain it,
        // setBoldText returns the text unstyled.
        findViewById<AppCompatTextView>(R.id.tv_downloads).text =
            setBoldText(
                getString(R.string.bui_memo50447_text_10m_downloads),
                getString(R.string.bui_memo50447_text_10m)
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
        // Each row click posts a purchase immediately rather than waiting for the continue button,
        // then restyles all rows: the chosen row gets the highlighted stroke, the trial row
        // otherwise keeps its grey stroke, and the others get the plain fill.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            // Weekly and monthly purchases always pass showNotify false; only the trial row and
            // the continue button consult isNotifyOpened.
            GuidePurchaseRequest(sku, showNotify = false).post()
            currentSku = sku
            onPurchaseOptionsClick()

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this@Vip50447TempActivity,
                    R.color.color_252525
                )
            )
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            // isNotifyOpened reads the reminder container's visibility and the switch as they
            // stand at the moment of this click.
            GuidePurchaseRequest(sku, showNotify = isNotifyOpened()).post()
            currentSku = sku
            onPurchaseOptionsClick()

            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            // Only a trial-row selection gives the special-offer tag the filled drawable and white
            // text; the other two rows reset it to the grey drawable and the 252525 color.
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_679ce5_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this@Vip50447TempActivity,
                    R.color.White
                )
            )
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku, showNotify = false).post()
            currentSku = sku
            onPurchaseOptionsClick()

            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_stroke_679ce5_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50447_shape_solid_bdbdbd_top_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(
                ContextCompat.getColor(
                    this@Vip50447TempActivity,
                    R.color.color_252525
                )
            )
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50447_shape_solid_33c4c4c4_r_20)
        }
        // Re-posts the purchase for the last chosen row, or the initial SKU. For weekly and
        // monthly the container is hidden, so isNotifyOpened yields false there.
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            currentSku?.let { sku ->
                GuidePurchaseRequest(sku, showNotify = isNotifyOpened()).post()
            }
        }
        findViewById<SwitchCompat>(R.id.reminder_switch)
            .setOnCheckedChangeListener { button, checked ->
                findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).setText(
                    if (checked) R.string.bui_memo50447_conversionpage_pushnotification_switchbutton_on else R.string.bui_memo50447_conversionpage_pushnotification_switchbutton
                )
                // Each read of bundle builds a new Bundle, so the status added here does not carry
                // over into other events.
                val bundle = bundle
                if (checked) {
                    // Only the checked case queries the system notification setting; any exception
                    // from that lookup is logged as status error instead of escaping the listener.
                    try {
                        bundle.putString(
                            "status",
                            if (NotificationManagerCompat.from(button.context)
                                    .areNotificationsEnabled()
                            ) "push_open" else "push_close"
                        )
                    } catch (e: Throwable) {
                        bundle.putString("status", "error")
                    }
                } else {
                    bundle.putString("status", "close")
                }
                VipEventRequest("vip_reminder_click", bundle).post()
            }
    }

    /**
     * Loads the currency string and the price for each SKU index in turn and shows them joined,
     * with the price bold: currency "$" and price "4.99" give "$4.99" with "4.99" bold. A null
     * from any of the six lookups returns at once, leaving that label and all later ones
     * unchanged.
     */
    override fun changePrice() {
        val weeklyPriceText =
            BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[0]).toResult()
                ?: return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[0]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldText("$weeklyPriceText${weeklyPrice}", weeklyPrice)

        // Despite their names, these values come from SKU index 1 and are inserted into the
        // then_s_year string shown in tv_then_s_year.
        val monthlyPriceText =
            BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[1]).toResult()
                ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[1]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_then_s_year).text =
            setBoldText(
                getString(
                    R.string.bui_memo50447_text_then_s_year,
                    "$monthlyPriceText${monthlyPrice}"
                ), monthlyPrice
            )

        // These values come from SKU index 2 and are shown in tv_monthly_price.
        val yearlyPriceText =
            BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[2]).toResult()
                ?: return
        val yearlyPrice =
            BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[2]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldText("$yearlyPriceText${yearlyPrice}", yearlyPrice)
    }

    /**
     * Returns a new array of the same three SKUs on every call, ordered to match the rows: 0
     * weekly, 1 trial, 2 monthly. onPurchaseOptionsClick matches these same literals, so the two
     * must change together.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month"
        )
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    // Makes the first occurrence of replaceText in text bold.
    private fun setBoldText(text: String, replaceText: String): SpannableStringBuilder {
        // Splits on replaceText and rebuilds split piece 0, the bold replaceText, then split piece
        // 1, which runs up to any second occurrence. With one occurrence, "$4.99" split on "4.99"
        // gives "$" and "", so the result is "$" followed by bold "4.99".
        return if (text.contains(replaceText)) {
            val startString = text.split(replaceText)[0]
            val endString = text.split(replaceText)[1]
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startSpannable = SpannableStringBuilder(startString)
            val replaceSpannable = SpannableStringBuilder(replaceText)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from extending onto text appended at either
            // edge, so the end string stays regular; append copies the span into startSpannable.
            replaceSpannable.setSpan(
                boldSpan,
                0,
                replaceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val endSpannable = SpannableStringBuilder(endString)
            startSpannable.append(replaceSpannable).append(endSpannable)
        } else {
            SpannableStringBuilder(text)
        }
    }

    private fun onPurchaseOptionsClick() {
        // A SKU not listed here leaves the label and the container as they were. Hiding the
        // container for weekly and monthly also makes isNotifyOpened return false.
        when (currentSku) {
            "sub_week", "sub_month" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50447_text_continue)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility =
                    View.GONE
            }
            "insect_sub_yearly_19.99_29.99_7dt" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50447_text_try_for_free)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Computed on every access from pageFrom, pageType, group, abtestId and openTimes, which are
     * not declared in this class; code falls back to "unknown" when the default locale has an
     * empty country.
     */
    private val bundle: Bundle
        get() = logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to (if (Locale.getDefault().country.isEmpty()) "unknown" else Locale.getDefault().country),
            "step" to openTimes
        )

    /**
     * True only when the reminder container is visible and the switch is on, so a checked switch
     * inside a hidden container counts as off.
     */
    private fun isNotifyOpened(): Boolean =
        findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility == View.VISIBLE
                    && findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
}
