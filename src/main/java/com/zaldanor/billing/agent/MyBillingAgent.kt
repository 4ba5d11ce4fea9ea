/*
 * Construction connects to Play, fills the owned map from a purchase query, then loads SKU details
 * and reports setup to the listener. purchase() launches Play's flow and can replace an owned,
 * different SKU. onPurchasesUpdated and restore() both lead to verify(), which sends the purchase
 * to the server and passes the encoded answer to verified(). The owned map, keyed by product id,
 * is shared by queryOwned, purchase and restore. Work started from Play's callbacks is posted to
 * the main looper.
 */
package com.zaldanor.billing.agent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.vip.VerifyPurchaseMessage
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.exception.ServerException
import org.json.JSONObject
import com.zaldanor.network.model.Status

/**
 * The app's billing agent over Google Play Billing: connects, queries the SKU details of [skuList], launches purchases
 * and restores; every purchase Play reports is verified by the app's server (VerifyPurchaseMessage), whose answer
 * is handed to the listener Base64-encoded as appData. Without Play (off-device) the connection fails and no
 * purchase is ever reported.
 */
class MyBillingAgent(
    activity: Activity,
    private val skuType: String,
    private val skuList: List<String>,
    private val billingListener: MyBillingAgentListener,
    lifecycle: Lifecycle? = null,
) : PurchasesUpdatedListener {

    /**
     * Every method has an empty default, so a listener overrides only the callbacks it needs.
     */
    interface MyBillingAgentListener {
        fun myBillingSetupFinished(success: Boolean, billingResult: BillingResult?, skuDetailsList: List<SkuDetails>?) {}
        fun myPurchaseSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?) {}
        fun myPurchaseError(errorCode: Int, message: String?, restore: Boolean) {}
        fun myRestoreOrderSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?, restorePolicy: RestorePolicy) {}
    }

    private val main = Handler(Looper.getMainLooper())
    /**
     * Maps each product id to the purchase that holds it, so a purchase with several products
     * appears under each one. Later queries overwrite entries but do not remove them.
     */
    private val owned = HashMap<String, Purchase>()
    /**
     * The agent itself receives purchase updates. Pending one-time purchases are allowed, but
     * onPurchasesUpdated passes on only the PURCHASED ones.
     */
    private val client: BillingClient = BillingClient.newBuilder(activity.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // With a lifecycle, the connection ends on ON_DESTROY; without one, the caller has to call
        // destroy().
        lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) destroy() })
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup reports false with the result and no SKU list, and skips both
                // queries.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    main.post { billingListener.myBillingSetupFinished(false, result, null) }
                    return
                }
                // Started before the SKU query; purchase() can find an old purchase's token only
                // after this has returned, and its result is ignored.
                queryOwned { }
                val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
                // Setup counts as successful when the SKU query answers OK, and the listener gets
                // whatever list Play returns.
                client.querySkuDetailsAsync(params) { r, list ->
                    main.post { billingListener.myBillingSetupFinished(r.responseCode == BillingClient.BillingResponseCode.OK, r, list) }
                }
            }

            // A lost connection is reported the same way as a failed setup.
            override fun onBillingServiceDisconnected() {
                main.post { billingListener.myBillingSetupFinished(false, null, null) }
            }
        })
    }

    /** Buys [skuDetails] for the account; an owned [beforeReplaceSku] is replaced with [prorationMode]. */
    fun purchase(activity: Activity, skuDetails: SkuDetails, beforeReplaceSku: String?, prorationMode: Int, accountId: String) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(accountId)
        // Replacement happens only when beforeReplaceSku is owned and differs from the new sku; a
        // null or unowned one, or the same sku, gives a plain purchase. For example, with
        // "monthly" owned, buying "yearly" with beforeReplaceSku "monthly" passes monthly's token.
        owned[beforeReplaceSku]?.takeIf { beforeReplaceSku != skuDetails.sku }?.let {
            params.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(it.purchaseToken).setSubscriptionReplacementMode(prorationMode).build()
            )
        }
        val result = client.launchBillingFlow(activity, params.build())
        // Only a refused launch is reported here, on the caller's thread; the purchase's outcome
        // arrives later in onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingListener.myPurchaseError(result.responseCode, result.debugMessage, false)
        }
    }

    /** Verifies the newest purchase that Play holds for this user; none is an error with restore set. */
    fun restore(restorePolicy: RestorePolicy) {
        // Queries Play again first so owned is current; the callback runs on the main thread.
        queryOwned { result ->
            val purchase = owned.values.maxByOrNull { it.purchaseTime }
            // When nothing is owned, the error carries the query's own response code, which can be
            // OK.
            if (purchase == null) {
                billingListener.myPurchaseError(result.responseCode, result.debugMessage, true)
            } else {
                verify(purchase, true, restorePolicy)
            }
        }
    }

    fun destroy() {
        client.endConnection()
    }

    /**
     * A non-OK code, a null list or a list with no PURCHASED item (for example only PENDING) gives
     * one error with restore false. Otherwise each purchased item is verified on its own, so the
     * listener can get several successes.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val bought = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.orEmpty()
        if (result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
            bought.forEach { verify(it, false, RestorePolicy.Default) }
        } else {
            main.post { billingListener.myPurchaseError(result.responseCode, result.debugMessage, false) }
        }
    }

    /**
     * Adds every returned purchase to owned under each of its products before running then on the
     * main thread.
     */
    private fun queryOwned(then: (BillingResult) -> Unit) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build()) { r, list ->
            list.forEach { p -> p.products.forEach { owned[it] = p } }
            main.post { then(r) }
        }
    }

    private fun verify(purchase: Purchase, restore: Boolean, policy: RestorePolicy) {
        main.post {
            // The server gets Play's original JSON and signature with the restore flag and policy,
            // and its answer string becomes appData.
            ServerConnector.sendMessage(VerifyPurchaseMessage(purchase.originalJson, purchase.signature, restore, policy)).subscribe({
                verified(purchase, restore, policy, it.answer)
            }, {
                // A refusal with a code (e.g. the purchase belongs to another user) is the server's answer too.
                if (it is ServerException) {
                    // Wrapped as {"result": code} so the listener decodes a refusal the same way
                    // as an answer.
                    verified(purchase, restore, policy, JSONObject().put("result", it.code).toString())
                } else {
                    // Any other failure becomes a purchase error with Play's generic ERROR code.
                    billingListener.myPurchaseError(BillingClient.BillingResponseCode.ERROR, it.message, restore)
                }
            })
        }
    }

    private fun verified(purchase: Purchase, restore: Boolean, policy: RestorePolicy, answer: String) {
        // NO_WRAP keeps the Base64 text on one line; for example, the answer "ok" gives "b2s=".
        val appData = Base64.encodeToString(answer.toByteArray(), Base64.NO_WRAP)
        // Both paths report SUCCESS once the server has answered, the wrapped refusal included, so
        // the listener reads the outcome from appData.
        if (restore) {
            billingListener.myRestoreOrderSuccess(purchase, true, Status.SUCCESS, appData, policy)
        } else {
            billingListener.myPurchaseSuccess(purchase, false, Status.SUCCESS, appData)
        }
    }
}
