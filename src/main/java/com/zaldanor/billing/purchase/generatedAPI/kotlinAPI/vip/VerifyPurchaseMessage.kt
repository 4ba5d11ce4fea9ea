/*
 * Describes a request to v3/vip/verify_purchase, sent with method "post" and flagged needAuth,
 * mustAuth and forceHttps, whose four constructor values are sent through getParams. The restore
 * policy is sent as its number. A JSON reply is wrapped by updateWithJson into the answer string.
 */
package com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.component.generatedAPI.kotlinAPI.ErrorCodes
import java.io.File
import java.io.Serializable
import org.json.JSONObject

/**
 * Sends a purchase that Google Play reported (its original JSON and signature) to the app's server for
 * verification; the server's answer is kept whole in [answer] as {"result": 1 (success), "response": ...}.
 */
data class VerifyPurchaseMessage(
    val purchaseData: String,
    val signature: String,
    val restore: Boolean,
    val restorePolicy: RestorePolicy,
) : APIBase(), APIDefinition, Serializable {
    var answer: String = ""

    override fun updateWithJson(obj: JSONObject) {
        // The body is wrapped whatever it holds, so answer always carries result 1 at this point.
        // For example, the body {"x":2} gives a string with result 1 and response {"x":2}.
        answer = JSONObject().put("result", ErrorCodes.SUCCESS.value).put("response", obj).toString()
    }

    override fun updateWithBinary(response: ByteArray) = Unit

    override fun getParams(): Map<String, Any> = hashMapOf(
        "purchase_data" to purchaseData,
        "signature" to signature,
        "restore" to restore,
        "restore_policy" to restorePolicy.value,
    )

    override fun getFiles(): Map<String, File> = hashMapOf()

    /**
     * Two requests count as the same when their purchaseData strings match, whatever their
     * signature, restore flag or policy.
     */
    override fun requestEquals(other: Any?): Boolean = other is VerifyPurchaseMessage && other.purchaseData == purchaseData

    override fun api(): String = "v3/vip/verify_purchase"

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true
    override fun forceHttps(): Boolean = true
    override fun mustAuth(): Boolean = true
    override fun binaryResponse(): Boolean = false
}
