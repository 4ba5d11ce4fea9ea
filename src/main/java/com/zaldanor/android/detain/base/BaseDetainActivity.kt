package com.zaldanor.android.detain.base

import com.zaldanor.android.guide.base.BaseOfferActivity
import com.zaldanor.android.picturexx.SkuString

/**
 * The offer that holds back a user leaving the paywall: it buys getCurrentSku() through the guide's billing.
 */
abstract class BaseDetainActivity : BaseOfferActivity("detain") {

    /**
     * Always SkuString.retainSku. The page's events carry the "detain" prefix.
     */
    fun getCurrentSku(): String = SkuString.retainSku
}
