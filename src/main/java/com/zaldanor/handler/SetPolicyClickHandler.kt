package com.zaldanor.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.loginUi.LoginUiSetPolicyClickRequest
import com.zaldanor.base.utils.PolicyViewUtil

/**
 * Makes the terms and privacy names in the policy text of a page open their pages: the paywalls'
 * (BillingUISetPolicyClickRequest) and the login pages' (LoginUiSetPolicyClickRequest), one handler per url.
 */
class SetPolicyClickHandler(private val url: String) : RouteHandler<Boolean> {
    /**
     * One instance is registered per url it is given.
     */
    override fun getUrl(): String = url

    /**
     * Returns false for any other request type. Returns true once the click spans are set.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val policyView = when (request) {
            is BillingUISetPolicyClickRequest -> request.pivotView
            is LoginUiSetPolicyClickRequest -> request.textView
            else -> return false
        }
        PolicyViewUtil.setPolicyClick(policyView)
        return true
    }
}
