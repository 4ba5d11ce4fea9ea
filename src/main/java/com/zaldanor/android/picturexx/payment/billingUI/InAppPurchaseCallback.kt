/*
 * Handles the purchase outcomes that InAppBillingGuideClient reports. After a successful purchase
 * it stamps the current time under the product's name in a JSON string kept in the app-wide
 * additional data. It then saves that string through UserRepository and completes the caller's
 * listener when the save succeeds or fails.
 */
package com.zaldanor.android.picturexx.payment.billingUI

import androidx.lifecycle.LifecycleOwner

import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils

import org.json.JSONObject

class InAppPurchaseCallback(private val lifecycleOwner: LifecycleOwner) :
    InAppBillingGuideClient.Callback {

    override fun onInitFailed() {
        LogUtils.e("Fail to init In-App client.")
    }

    override fun onInitSuccess(inAppBillingPay: InAppBillingGuideClient) {
        LogUtils.e("In-App client inited Successfully.")
    }

    override fun purchaseFinish(
        productType: ProductType,
        success: Boolean,
        onInAppPurchaseResult: InAppBillingGuideClient.OnInAppPurchaseResult?
    ) {
        if (success) {
            val previousAdditionalData =
                AppViewModel.instance.additionalData?.growsPriceLabel ?: ""
            val currentTimeStamp = System.currentTimeMillis()
            // If the stored label is empty or not valid JSON, parsing falls back to an empty
            // object. For example, {"A":100} with product B at time 200 becomes {"A":100,"B":200},
            // and buying A again overwrites its time.
            val newAdditionalData = JSONObject().runCatching {
                JSONObject(previousAdditionalData)
            }.getOrElse { JSONObject() }.apply {
                put(productType.name, currentTimeStamp)
            }
            // The local copy is updated before the server save and stays updated if the save
            // fails. When additionalData is null, nothing changes locally.
            AppViewModel.instance.additionalData?.apply {
                growsPriceLabel = newAdditionalData.toString()
            }.also {
                AppViewModel.instance.additionalData = it
            }
            UserRepository.instance.updateUserAdditionalDataMethod(
                false,
                newAdditionalData.toString()
            ).observe(lifecycleOwner) {
                // Other statuses are ignored, so the listener is completed only by a SUCCESS or
                // ERROR result delivered while the lifecycle owner is active.
                if (it.status == Status.SUCCESS) {
                    LogUtils.e("Update User Additional Data Successfully.")
                    onInAppPurchaseResult?.onSuccess()
                } else if (it.status == Status.ERROR) {
                    LogUtils.e("Fail to update User Additional Data")
                    onInAppPurchaseResult?.onFailure()
                }
            }
        } else {
            LogUtils.e("Fail to purchase In-App skip-ad package")
            onInAppPurchaseResult?.onFailure()
        }

    }

    override fun purchaseFail(
        errorCode: Int,
        productType: ProductType,
        onInAppPurchaseResult: InAppBillingGuideClient.OnInAppPurchaseResult?
    ) {
        // Code 1 is reported as a cancel, and every other code, including the -1 from
        // startPurchase, is reported as a failure.
        if (errorCode == 1) {
            onInAppPurchaseResult?.onCancel()
        } else {
            onInAppPurchaseResult?.onFailure()
        }
    }
}
