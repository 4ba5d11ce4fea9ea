package com.zaldanor.android.detain.base

import android.os.Bundle
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.android.ui.base.BaseActivity

/**
 * The offer that holds back a user leaving the paywall: it buys getCurrentSku() through the guide's billing, whose
 * products fill its price (changePrice) once they are known; restore and close as on the paywall.
 */
abstract class BaseDetainActivity : BaseActivity() {

    fun getCurrentSku(): String = SkuString.retainSku

    open fun changePrice() {}

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("detain_open")
        GuideBillingInitRequest().subscribe({ ready -> if (ready && !isFinishing) changePrice() }, {})
    }

    fun restoreClick() {
        logEvent("detain_restore")
        GuideRestoreRequest().post()
    }

    fun closeClick() {
        logEvent("detain_close")
        finish()
    }

    fun trackContinue() = logEvent("detain_continue")

    fun trackBackPressed() = logEvent("detain_back")

    override fun onDestroy() {
        if (isFinishing) GuideCloseRequest().post()
        super.onDestroy()
    }
}
