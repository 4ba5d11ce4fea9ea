package com.zaldanor.android.retain.base.activity

import android.os.Bundle
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.android.ui.base.BaseActivity

/**
 * The last-chance offer a paywall page opens on Back: it buys [currentSku] through the guide's billing, whose
 * products fill its price (changePrice) once they are known; restore and close as on the paywall.
 */
abstract class BaseRetainActivity : BaseActivity(), IRetainBillingListener {

    val currentSku: String = SkuString.retainSku

    override fun changePrice() {}

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("retain_open")
        GuideBillingInitRequest().subscribe({ ready -> if (ready && !isFinishing) changePrice() }, {})
    }

    fun restoreClick() {
        logEvent("retain_restore")
        GuideRestoreRequest().post()
    }

    fun closeClick() {
        logEvent("retain_close")
        finish()
    }

    fun trackContinue() = logEvent("retain_continue")

    fun trackBackPressed() = logEvent("retain_back")

    override fun onDestroy() {
        if (isFinishing) GuideCloseRequest().post()
        super.onDestroy()
    }
}
