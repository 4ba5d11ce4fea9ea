package com.zaldanor.android.guide.base

import android.os.Bundle
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.ui.base.BaseActivity

/**
 * An offer page beside the paywall (the retain and detain pages): it buys through the guide's billing, whose products
 * fill its price (changePrice) once they are known; restore and close as on the paywall. Its events are named
 * "<eventPrefix>_open", "<eventPrefix>_restore" ...
 */
abstract class BaseOfferActivity(private val eventPrefix: String) : BaseActivity() {

    open fun changePrice() {}

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("${eventPrefix}_open")
        // Products may arrive after the page has begun closing, so changePrice runs only while it
        // is not finishing. Errors are ignored.
        GuideBillingInitRequest().subscribe({ ready -> if (ready && !isFinishing) changePrice() }, {})
    }

    fun restoreClick() {
        logEvent("${eventPrefix}_restore")
        GuideRestoreRequest().post()
    }

    fun closeClick() {
        logEvent("${eventPrefix}_close")
        finish()
    }

    fun trackContinue() = logEvent("${eventPrefix}_continue")

    fun trackBackPressed() = logEvent("${eventPrefix}_back")

    override fun onDestroy() {
        // Only a real exit tells the guide to close. A rotation destroys the page without
        // finishing it.
        if (isFinishing) GuideCloseRequest().post()
        super.onDestroy()
    }
}
