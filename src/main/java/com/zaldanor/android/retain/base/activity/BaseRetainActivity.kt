package com.zaldanor.android.retain.base.activity

import com.zaldanor.android.guide.base.BaseOfferActivity
import com.zaldanor.android.picturexx.SkuString

/**
 * The last-chance offer a paywall page opens on Back: it buys [currentSku] through the guide's billing.
 */
abstract class BaseRetainActivity : BaseOfferActivity("retain"), IRetainBillingListener {

    /**
     * Read once, when the activity is constructed.
     */
    val currentSku: String = SkuString.retainSku
}
