/*
 * Holds the appearance settings for the GlPurchaseView12 purchase view. It follows
 * GlPurchaseView10, but its main SKU block keeps only a price color and two backgrounds, with no
 * selected or unselected text colors. Every field starts null.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView12Parameter : ComponentViewParameter() {

    var mainPriceColorParameter: ColorParameter? = null
    var mainSkuSelectedBackground: ImageFile? = null
    var mainSkuUnselectedBackground: ImageFile? = null


    var otherPriceColorParameter: ColorParameter? = null
    var otherSkuColorParameter: ColorParameter? = null
    var otherBilledColorParameter: ColorParameter? = null
    var otherSkuSelectedBackground: ImageFile? = null
    var otherSkuUnselectedBackground: ImageFile? = null

    var continueSelectedBackground: ImageFile? = null
    var continueUnselectedBackground: ImageFile? = null
    var continueColorParameter: ColorParameter? = null

    var mostPopularColorParameter: ColorParameter? = null

    /**
     * Builds a new list on each call, always in this order: main selected, then other selected.
     */
    override fun multiStateName(): List<String> {
        return mutableListOf("GlPurchaseView12_main_selected", "GlPurchaseView12_other_selected")
    }

    override val viewName: String
        get() = "GlPurchaseView12"
}
