/*
 * Keeps one billing agent alive while paywall pages are open, counted by init and close, and
 * caches the products it reports. Route requests that arrive before the products load are queued
 * and answered true in myBillingSetupFinished. purchase and startPurchase record the SKU being
 * bought in purchasing before launching the flow. The agent's success callback decodes the server
 * reply from Base64 JSON, updates AppViewModel, posts the result and finishes the top activity.
 * Failures show toasts, except a user cancel.
 */
package com.zaldanor.android.picturexx.payment.billingUI

import android.app.Activity
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.android.picturexx.payment.billing.ProductType
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.routers.PurchaseSuccessRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.agent.MyBillingAgent
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.component.generatedAPI.kotlinAPI.ErrorCodes
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.RestoreResult
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VerifyResult
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

/**
 * The billing of the server-chosen paywall pages (guide, retain and detain pages), answering their requests: one
 * agent while any such page is open, its products' prices, purchases and restore. A purchase the server verifies
 * updates the VIP info, is announced (PurchaseSuccessRequest) and closes the page.
 */
object BillingGuideUtils : MyBillingAgent.MyBillingAgentListener {
    /**
     * These SKUs are the only ones queried; any other SKU has no details, so prices come back null
     * and purchases stop with the no-connection toast.
     */
    private val skus = listOf(
        SkuString.SUBS_WEEK, SkuString.SUBS_MONTH, SkuString.SUBS_YEAR_19, SkuString.SUBS_YEAR_19_WITH_7_DAYS_TRIAL,
        SkuString.SUBS_YEAR_19_99_29_99, SkuString.SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99,
        SkuString.SUBS_YEAR_19_WITH_3_DAYS_TRIAL_19_99_29_99, SkuString.INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT,
        SkuString.INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT_2, SkuString.insect_sub_week_3,
        SkuString.insect_sub_yearly_7dt_2, SkuString.insect_sub_month_2,
    )
    private var agent: MyBillingAgent? = null
    /**
     * Open pages not yet matched by close; the agent and cached products live while this is above
     * zero.
     */
    private var pages = 0
    private var skuDetailsList: List<SkuDetails> = emptyList()
    /**
     * Request ids waiting for the products; a failed setup leaves them unanswered until the last
     * close clears the list.
     */
    private val waiting = ArrayList<String>()
    /**
     * The SKU and notifyOpened flag of the last purchase launched; it is read on success and never
     * reset.
     */
    private var purchasing: Pair<String, Boolean>? = null

    /** Starts the agent for the first open page; [requestId] is answered true once the products are known. */
    fun init(activity: Activity, requestId: String) {
        // The count rises before the early return, so every init needs a matching close, even when
        // it is answered at once.
        pages++
        if (skuDetailsList.isNotEmpty()) {
            Router.onResponse(requestId, true)
            return
        }
        waiting.add(requestId)
        // Only the first init builds the agent; later calls during setup just queue their request
        // id.
        if (agent == null) agent = MyBillingAgent(activity, BillingClient.SkuType.SUBS, skus, this)
    }

    /** A page closed; the last one ends the connection. */
    fun close() {
        // Guards against extra calls: with 2 pages, one close leaves 1 and keeps the agent, the
        // next reaches 0 and tears everything down, and a close at 0 does nothing.
        if (pages > 0 && --pages == 0) {
            agent?.destroy()
            agent = null
            skuDetailsList = emptyList()
            waiting.clear()
        }
    }

    fun skuDetails(sku: String): SkuDetails? = skuDetailsList.firstOrNull { it.sku == sku }

    /**
     * Returns the currency's symbol for the default locale; a code Currency doesn't know makes
     * getInstance throw, and the code itself is returned.
     */
    fun getCurrencyCode(sku: String): String? =
        skuDetails(sku)?.priceCurrencyCode?.let { runCatching { Currency.getInstance(it).symbol }.getOrDefault(it) }

    fun getPrice(sku: String): String? = skuDetails(sku)?.priceAmountMicros?.let { formatPrice(it) }

    /**
     * A zero or negative introductory price counts as none and gives null.
     */
    fun getIntroductoryPrice(sku: String): String? =
        skuDetails(sku)?.introductoryPriceAmountMicros?.takeIf { it > 0 }?.let { formatPrice(it) }

    // Japanese prices are shown without trailing zeros
    private fun formatPrice(priceAmountMicros: Long): String {
        // Micros to currency units: 19990000 becomes 19.99, shown as "19.99".
        val price = priceAmountMicros / 1000000.0
        if (IsJapaneseRequest().toResult()) {
            // For example 1500000000 micros is 1500.0, printed as "1500" here instead of "1500.0".
            return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
        }
        return price.toString()
    }

    /** Buys [sku] for the signed-in user; without its product (Google Play not reached) it says so and nothing is bought. */
    fun purchase(sku: String, notifyOpened: Boolean) {
        val activity = AppContext.peekContext() as? Activity
        val details = skuDetails(sku)
        val userId = AppViewModel.getInstance().user.value?.userId
        // With no top activity, no product or no signed-in user, only the toast is shown and
        // purchasing keeps its old value.
        if (activity == null || details == null || userId == null) {
            ToastUtils.showShort(R.string.text_no_connection)
            return
        }
        // Recorded before the flow starts, so myPurchaseSuccess can report this SKU and flag.
        purchasing = sku to notifyOpened
        // The current VIP SKU is passed as the one being replaced, with a fixed mode of 2, and the
        // user id is passed as text.
        agent?.purchase(activity, details, AppViewModel.getInstance().vipInfo.value?.sku, 2, userId.toString())
    }

    fun startPurchase(productType: ProductType, replaceSkusProrationMode: Int) {
        // An unmapped product type or a missing activity returns without a toast; only missing
        // details or user show one.
        val sku = BillingUtil.getSku(productType) ?: return
        val activity = AppContext.peekContext() as? Activity ?: return
        val details = skuDetails(sku)
        val userId = AppViewModel.getInstance().user.value?.userId
        if (details == null || userId == null) {
            ToastUtils.showShort(R.string.text_no_connection)
            return
        }
        // Purchases started this way never ask for notifyOpened.
        purchasing = sku to false
        agent?.purchase(activity, details, AppViewModel.getInstance().vipInfo.value?.sku, replaceSkusProrationMode, userId.toString())
    }

    fun restore() {
        // Copied to a local so the null check holds for the call below.
        val agent = agent
        if (agent == null) {
            ToastUtils.showShort(R.string.text_retore_empty)
            return
        }
        // The outcome arrives later through myRestoreOrderSuccess or myPurchaseError.
        agent.restore(RestorePolicy.Default)
    }

    override fun myBillingSetupFinished(success: Boolean, billingResult: BillingResult?, skuDetailsList: List<SkuDetails>?) {
        // A failed setup or an empty product list only logs, so queued requests get no answer.
        if (success && !skuDetailsList.isNullOrEmpty()) {
            this.skuDetailsList = skuDetailsList
            waiting.forEach { Router.onResponse(it, true) }
            waiting.clear()
        } else {
            LogUtils.e("guide billing unavailable: ${billingResult?.debugMessage}")
        }
    }

    override fun myPurchaseSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?) {
        // appData is Base64 of a JSON object; when decoding fails or "response" is missing the
        // method returns with nothing updated and the page left open.
        val response = answer(appData)?.optJSONObject("response") ?: return
        val vipInfo = VerifyResult(response).vipInfo
        AppViewModel.getInstance().updateUserVipInfo(vipInfo)
        // If no purchase was recorded here, the SKU falls back to the returned VIP info's, or "",
        // and notifyOpened to false.
        val (sku, notifyOpened) = purchasing ?: ((vipInfo.sku ?: "") to false)
        // A SKU with no known trial length reports 0 days.
        val trialDays = SkuString.getTrialDays(sku) ?: 0
        PurchaseSuccessRequest(sku, pageFrom(), false, notifyOpened, SkuString.isTrialSku(sku), trialDays).post()
        closePage()
    }

    override fun myRestoreOrderSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?, restorePolicy: RestorePolicy) {
        val json = answer(appData)
        val response = json?.optJSONObject("response")
        // The server's result must equal ErrorCodes.SUCCESS and carry a response; anything else,
        // including undecodable data, is reported as nothing to restore.
        if (json?.optInt("result") != ErrorCodes.SUCCESS.value || response == null) {
            ToastUtils.showShort(R.string.text_retore_empty)
            return
        }
        val vipInfo = RestoreResult(response).vipInfo
        AppViewModel.getInstance().updateUserVipInfo(vipInfo)
        // Posted with the restore flag true and no trial, whatever SKU was restored.
        PurchaseSuccessRequest(vipInfo.sku ?: "", pageFrom(), true, false, false).post()
        closePage()
    }

    override fun myPurchaseError(errorCode: Int, message: String?, restore: Boolean) {
        LogUtils.e("guide purchase failed: $errorCode $message")
        // A user cancel is logged but shows no toast; restores and purchases get different failure
        // messages.
        if (errorCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            ToastUtils.showShort(if (restore) R.string.text_retore_empty else R.string.text_failed)
        }
    }

    /**
     * runCatching turns bad Base64 or bad JSON into null instead of an exception.
     */
    private fun answer(appData: String?): JSONObject? =
        appData?.let { runCatching { JSONObject(String(Base64.decode(it, Base64.DEFAULT))) }.getOrNull() }

    /**
     * The source is the top activity's "arg_page_from" extra, or "" when there is none.
     */
    private fun pageFrom(): String =
        (AppContext.peekContext() as? Activity)?.intent?.getStringExtra("arg_page_from") ?: ""

    /**
     * Finishes whichever activity is on top with RESULT_OK, so its caller sees the purchase as
     * done.
     */
    private fun closePage() {
        (AppContext.peekContext() as? Activity)?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
