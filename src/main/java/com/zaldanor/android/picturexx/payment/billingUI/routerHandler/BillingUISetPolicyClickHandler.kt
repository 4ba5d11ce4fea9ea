package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.utils.PolicyViewUtil

/**
 * Makes the terms and privacy names in the policy text of a page open their pages.
 */
class BillingUISetPolicyClickHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_SET_POLICY_CLICK

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val policy = request as? BillingUISetPolicyClickRequest ?: return false
        PolicyViewUtil.setPolicyClick(policy.pivotView)
        return true
    }
}
