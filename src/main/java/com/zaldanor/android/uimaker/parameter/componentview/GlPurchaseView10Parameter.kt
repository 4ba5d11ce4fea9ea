/*
 * Holds the appearance settings for the GlPurchaseView10 purchase view: colors and background
 * images for the main SKU, the other SKUs, the continue button and the most-popular label. Every
 * field starts null, so code reading them must handle unset values.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView10Parameter : ComponentViewParameter() {

    /**
     * The main SKU block has separate text colors and backgrounds for its selected and unselected
     * states.
     */
    var mainPriceColorParameter: ColorParameter? = null
    var mainSkuSelectedColorParameter: ColorParameter? = null
    var mainSkuUnselectedColorParameter: ColorParameter? = null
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
        return mutableListOf("GlPurchaseView10_main_selected", "GlPurchaseView10_other_selected")
    }

    override val viewName: String
        get() = "GlPurchaseView10"
}
