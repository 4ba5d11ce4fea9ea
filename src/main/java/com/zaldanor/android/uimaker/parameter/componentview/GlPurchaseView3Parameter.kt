/*
 * Holds the settings for the GlPurchaseView3 component view. Its fields match
 * GlPurchaseView13Parameter one for one, and only the view name and the state-name prefix differ.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView3Parameter : ComponentViewParameter() {

    var mainSkuSelectedBackground: ImageFile? = null
    var otherSkuSelectedBackground: ImageFile? = null
    var mainSkuUnselectedBackground: ImageFile? = null
    var otherSkuUnselectedBackground: ImageFile? = null
    var mainSkuSelectedColorParameter: ColorParameter? = null
    var mainSkuUnselectedColorParameter: ColorParameter? = null
    var mainPriceColorParameter: ColorParameter? = null
    var otherBilledColorParameter: ColorParameter? = null
    var otherSkuColorParameter: ColorParameter? = null
    var otherPriceColorParameter: ColorParameter? = null
    var mostPopularColorParameter: ColorParameter? = null

    /**
     * The continue button has its own selected and unselected backgrounds and one color, all null
     * until assigned.
     */
    var continueSelectedBackground: ImageFile? = null
    var continueUnselectedBackground: ImageFile? = null
    var continueColorParameter: ColorParameter? = null

    override fun getViewName(): String {
        return "GlPurchaseView3"
    }

    /**
     * Yields exactly two state names in a fixed order, main then other, built fresh on every call.
     */
    override fun multiStateName(): List<String> {
        return mutableListOf<String>().apply {
            add("GlPurchaseView3_main_selected")
            add("GlPurchaseView3_other_selected")
        }
    }
}
