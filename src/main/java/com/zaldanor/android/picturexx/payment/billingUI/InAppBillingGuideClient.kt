/*
 * Wraps MyBillingAgent for one-time in-app products. init builds the agent with every sku in
 * ProductType.productTypeSkuMap. myBillingSetupFinished caches the returned SkuDetails and reports
 * readiness to the Callback, and the price and currency getters and startPurchase look skus up in
 * that cache. startPurchase records the product type and result listener, which the agent's
 * success and error hooks later hand to the Callback. init must run first, and until setup
 * finishes the cache is null and every lookup yields null.
 */
package com.zaldanor.android.picturexx.payment.billingUI

import androidx.activity.ComponentActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.agent.MyBillingAgent
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.network.model.Status

import java.math.BigDecimal

class InAppBillingGuideClient(private val activity: ComponentActivity) : MyBillingAgent.MyBillingAgentListener {
    private var billingAgent: MyBillingAgent? = null
    private var callback: Callback? = null
    /**
     * Null until myBillingSetupFinished runs, and each lookup by sku scans this list from the
     * start.
     */
    private var skuDetailsList: List<SkuDetails>? = null
    private var onInAppPurchaseResult: OnInAppPurchaseResult? = null
    /**
     * Set by each startPurchase call, even one that fails, and read by the purchase hooks. Only
     * one purchase is tracked at a time, so a second call replaces the first.
     */
    private var productType: ProductType? = null

    interface Callback {
        fun onInitFailed()
        fun onInitSuccess(inAppBillingPay: InAppBillingGuideClient)
        fun purchaseFinish(
            productType: ProductType,
            success: Boolean,
            onInAppPurchaseResult: OnInAppPurchaseResult?
        )

        fun purchaseFail(
            errorCode: Int,
            productType: ProductType,
            onInAppPurchaseResult: OnInAppPurchaseResult?
        )
    }

    interface OnInAppPurchaseResult {
        fun onSuccess()

        fun onFailure()

        fun onCancel()
    }

    // Japanese locale shows the price without trailing zeros
    private fun formatPrice(priceAmountMicros: Long): String {
        // For example, 120000000 micros gives 120.0, which prints as "120" for a Japanese request
        // and "120.0" otherwise, while 1990000 gives 1.99 either way.
        val price = priceAmountMicros / 1000000.0
        if (IsJapaneseRequest().toResult()) {
            return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
        }
        return price.toString()
    }

    fun destroy() {
        billingAgent?.destroy()
    }

    /**
     * Returns null when the product type has no sku, the cache is not loaded yet, or no detail
     * matches.
     */
    fun getCurrencyCodeBySku(paymentProductType: ProductType): String? {
        val sku = ProductType.productTypeSkuMap[paymentProductType]
        val skuDetail = skuDetailsList?.find {
            it.sku == sku
        }
        return skuDetail?.priceCurrencyCode
    }

    fun getPriceBySku(paymentProductType: ProductType): String? {
        // Unlike getCurrencyCodeBySku, the product type must have an entry in productTypeSkuMap
        // here, or the !! throws.
        val sku = ProductType.productTypeSkuMap[paymentProductType]!!
        val skuDetail = skuDetailsList?.find {
            it.sku == sku
        }
        return skuDetail?.priceAmountMicros?.let {
            formatPrice(it)
        }
    }

    fun init(callback: Callback) {
        this.callback = callback
        // Until this runs billingAgent is null, so startPurchase's purchase call does nothing.
        // Setup results come back through myBillingSetupFinished because this object is passed as
        // billingListener.
        billingAgent = MyBillingAgent(
            activity = activity,
            skuType = myGetSkuType(),
            skuList = ProductType.productTypeSkuMap.values.toList(),
            lifecycle = activity.lifecycle,
            billingListener = this,
        )
    }

    override fun myBillingSetupFinished(
        success: Boolean,
        billingResult: BillingResult?,
        skuDetailsList: List<SkuDetails>?
    ) {
        // Stored even on failure, so the cache may be null afterwards.
        this.skuDetailsList = skuDetailsList
        if (success) {
            callback?.onInitSuccess(this)
        } else {
            callback?.onInitFailed()
        }
        super.myBillingSetupFinished(success, billingResult, skuDetailsList)
    }

    override fun myConsumerResponse(result: BillingResult?, message: String?) {
        super.myConsumerResponse(result, message)
    }

    override fun myGetSkuType(): String {
        // The Play Billing value for one-time products, which init passes to the agent as skuType.
        return "inapp"
    }

    override fun myPurchaseError(errorCode: Int, message: String?, restore: Boolean) {
        callback?.let { callback ->
            val productType = productType ?: return
            callback.purchaseFail(
                errorCode,
                productType,
                onInAppPurchaseResult
            )
        }
        super.myPurchaseError(errorCode, message, restore)
    }

    override fun myPurchaseSuccess(
        purchase: Purchase?,
        restore: Boolean,
        status: Status,
        appData: String?
    ) {
        callback?.let { callback ->
            val productType = productType ?: return
            callback.purchaseFinish(
                productType,
                true,
                onInAppPurchaseResult
            )
        }
        super.myPurchaseSuccess(purchase, restore, status, appData)
    }


    override fun myRestoreOrderSuccess(
        purchased: Purchase?,
        restore: Boolean,
        status: Status?,
        message: String?,
        restorePolicy: RestorePolicy?
    ) {
        super.myRestoreOrderSuccess(
            purchased,
            restore,
            status,
            message,
            restorePolicy
        )
    }

    override fun myShowProgress() {
        super.myShowProgress()
    }

    fun startPurchase(paymentProductType: ProductType, onInAppPurchaseResult: OnInAppPurchaseResult?) {
        // An unmapped product type returns here without any callback.
        val sku = ProductType.productTypeSkuMap[paymentProductType] ?: return
        val skuDetail = skuDetailsList?.find {
            it.sku == sku
        }
        val user = AppViewModel.instance.user.value
        // Recorded before the checks, so the agent's later hooks report this product.
        this.productType = paymentProductType
        // Needs both the sku detail loaded by setup and a signed-in user. Otherwise the failure is
        // reported at once with code -1, which InAppPurchaseCallback treats as a failure, not a
        // cancel.
        if (skuDetail != null && user != null) {
            this.onInAppPurchaseResult = onInAppPurchaseResult
            billingAgent?.purchase(
                activity,
                skuDetail,
                null,
                2,
                user.userId.toString()
            )
        } else {
            this.callback?.purchaseFail(
                -1,
                paymentProductType,
                onInAppPurchaseResult
            )
        }
    }
}
