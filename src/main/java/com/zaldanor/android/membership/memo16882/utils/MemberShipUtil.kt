package com.zaldanor.android.membership.memo16882.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils.DAY_IN_MILLIS
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseByModeRequest
import com.zaldanor.base.routers.ClickPremiumCenterContactUsRequest
import com.zaldanor.base.utils.DateUtils
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The membership pages' events, the user's plan (AppViewModel's VIP info) and the prices of the billing agent's
 * products (the guide's price requests; an unknown product has no price, shown as an empty amount).
 */
object MemberShipUtil {

    private const val PAGE = "membership_16882"

    /** The user's membership, as the server's VIP card gave it. */
    val vipInfo: VipInfo?
        get() = AppViewModel.getInstance().vipInfo.value

    /**
     * Renamed getter, so the property and isFreeTrial() have distinct JVM names.
     */
    @get:JvmName("isFreeTrialValue")
    val isFreeTrial: Boolean
        get() = vipInfo?.isTrial == true

    fun isFreeTrial() = isFreeTrial

    /** The plan's start and the end of its current period (a trial's end), as the VIP info gives them; "" for none. */
    val startTime: String
        get() = DateUtils.formatDate(vipInfo?.startAt)

    /**
     * Renamed for the same reason, beside getEndTime().
     */
    @get:JvmName("endTimeValue")
    val endTime: String
        get() = DateUtils.formatDate(vipInfo?.endAt)

    fun getEndTime() = endTime

    /** The days, begun ones included, until the end of the current period; 0 once it is over or unknown. */
    val remainingDays: Int
        get() {
            val left = (vipInfo?.endAt?.time ?: return 0) - System.currentTimeMillis()
            // Rounds up to whole days: 25 hours left gives 2, and exactly 24 gives 1.
            return if (left > 0) ((left + DAY_IN_MILLIS - 1) / DAY_IN_MILLIS).toInt() else 0
        }

    /** The suffix of the page's events: the user's kind of membership page. */
    fun pageType(): String = "_" + AppViewModel.getMembershipManageType().name.lowercase()

    fun clickX() = log("membership_close")

    fun clickBack() = log("membership_back")

    fun clickKeepPlan() = log("membership_keep_plan")

    fun clickCancelPlan() = log("membership_cancel_plan")

    fun clickFinishCancelling() = log("membership_finish_cancelling")

    fun clickSku(sku: String?) = log("membership_click_sku", sku)

    /** Without a SKU only logged; with one, the change of plan is bought (a purchase by mode). */
    fun clickChangePlan(sku: String? = null) {
        log("membership_change_plan", sku)
        if (sku != null) GuidePurchaseByModeRequest(sku).post()
    }

    /** The premium center's contact us, from the page on top. */
    fun contactUs() {
        // The request is posted only when the top context is a FragmentActivity. Otherwise only
        // the event is logged.
        log("membership_contact_us")
        (AppContext.peekContext() as? FragmentActivity)?.let { ClickPremiumCenterContactUsRequest(it.supportFragmentManager).post() }
    }

    /** Google Play's subscriptions page of this app. */
    fun toGoogleSubscriptionsPage(activity: Activity) {
        // Opened with ACTION_VIEW. Without an app to handle it, startActivity throws.
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** The amount and the currency of a product; both empty while it is unknown. */
    fun getPriceAndCurrency(sku: String?): Pair<String, String> {
        // A null SKU asks nothing of the billing agent.
        if (sku == null) return "" to ""
        return (BillingUIGetPriceBySkuRequest(sku).toResult() ?: "") to (BillingUIGetCurrencyCodeRequest(sku).toResult() ?: "")
    }

    /** The price of a product spread over its weeks, with its currency; empty while it is unknown. */
    fun getPricePerWeek(sku: String?, weeks: Int): Pair<String, String> {
        val (price, currency) = getPriceAndCurrency(sku)
        // An unknown or non-numeric price keeps the currency but gives an empty amount.
        val amount = price.toBigDecimalOrNull() ?: return "" to currency
        // weeks must be above 0, or divide throws. Two decimals, half up: 12.99 over 4 weeks
        // (3.2475) gives 3.25.
        return amount.divide(BigDecimal(weeks), 2, RoundingMode.HALF_UP).toPlainString() to currency
    }

    /** How much a year saves against 52 weeks, in whole percent; 0 while a price is unknown. */
    fun amountSavedYear2week(yearPrice: String, weekPrice: String): String {
        val year = yearPrice.toBigDecimalOrNull() ?: return "0"
        // A zero or negative weekly price gives 0 instead of dividing by zero.
        val week = weekPrice.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return "0"
        val weeks = week.multiply(BigDecimal(52))
        // Rounded down. Example: week 2.99 makes 155.48 for 52 weeks, and a year of 39.99 saves
        // 74. A dearer year gives a negative percent.
        return weeks.subtract(year).multiply(BigDecimal(100)).divide(weeks, 0, RoundingMode.DOWN).toPlainString()
    }

    private fun log(event: String, sku: String? = null) {
        // Every event carries the page, the membership type and the SKU (null when none).
        LogEventRequest(event, bundleOf("page" to PAGE, "type" to pageType(), "sku" to sku)).post()
    }
}
