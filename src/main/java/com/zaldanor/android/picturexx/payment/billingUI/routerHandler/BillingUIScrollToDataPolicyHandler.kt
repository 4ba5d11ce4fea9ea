package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.utils.PolicyViewUtil

/**
 * Places the policy text of a page at the bottom of the screen once the page is laid out.
 */
class BillingUIScrollToDataPolicyHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_SCROLL_TO_DATA_POLICY

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val policy = request as? BillingUIScrollToDataPolicyRequest ?: return false
        // This runs after the pending layout, when both views have their positions; measured right
        // away, they could still be zero.
        policy.scrollView.post { PolicyViewUtil.setPolicyPosition(policy.pivotView, policy.scrollView) }
        return true
    }
}
