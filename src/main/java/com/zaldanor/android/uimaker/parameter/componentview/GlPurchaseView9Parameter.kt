/*
 * Holds three nullable settings for the GlPurchaseView9 component: a price color, plus a color and
 * background image for the continue control. There is no multiStateName override, so any state
 * names come from ComponentViewParameter.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView9Parameter : ComponentViewParameter() {
    override val viewName: String
        get() = "GlPurchaseView9"


    //PriceColor
    @PropComment("价格PriceColor")
    @PropFormat("ColorParameter")
    var priceColor: ColorParameter? = null

    //continueColor
    @PropComment("continueColor")
    @PropFormat("ColorParameter")
    var continueColor: ColorParameter? = null

    //continueBackground
    @PropComment("continueBackground")
    @PropFormat("ImageFile")
    var continueBackground: ImageFile? = null

}
