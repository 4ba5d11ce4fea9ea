/*
 * Holds the editable look of the GlPurchaseView7 component: price and text colors and background
 * images for a main SKU option and for other SKU options, plus a continue control. Every property
 * is nullable and starts null, so an unset value stays distinct from a chosen one. Each property's
 * PropFormat string repeats its declared type, ColorParameter or ImageFile. The viewName and
 * multiStateName overrides name the component and its two selection states.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView7Parameter : ComponentViewParameter() {
    /**
     * Returns the same fixed name on every read; it is also the prefix of both state names in
     * multiStateName, so a rename must change both.
     */
    override val viewName: String
        get() = "GlPurchaseView7"


    //PriceColor
    @PropComment("other价格PriceColor")
    @PropFormat("ColorParameter")
    var otherPriceColorParameter: ColorParameter? = null

    @PropComment("mainSku价格PriceColor")
    @PropFormat("ColorParameter")
    var mainPriceColorParameter: ColorParameter? = null

    //背景图片
    @PropComment("mainSku未选中背景图片")
    @PropFormat("ImageFile")
    var mainSkuUnselectedBackground: ImageFile? = null

    /**
     * The selected and unselected backgrounds are separate and either may stay null.
     */
    @PropComment("mainSku选中背景图片")
    @PropFormat("ImageFile")
    var mainSkuSelectedBackground: ImageFile? = null

    @PropComment("mainSku未选中字权重Color")
    @PropFormat("ColorParameter")
    var mainSkuUnselectedColorParameter: ColorParameter? = null

    @PropComment("mainSku选中字权重Color")
    @PropFormat("ColorParameter")
    var mainSkuSelectedColorParameter: ColorParameter? = null

    @PropComment("otherSku未选中背景图片")
    @PropFormat("ImageFile")
    var otherSkuUnselectedBackground: ImageFile? = null

    @PropComment("otherSku选中背景图片")
    @PropFormat("ImageFile")
    var otherSkuSelectedBackground: ImageFile? = null

    @PropComment("otherSkuColor")
    @PropFormat("ColorParameter")
    var otherSkuColorParameter: ColorParameter? = null

    @PropComment("otherBilledColor")
    @PropFormat("ColorParameter")
    var otherBilledColorParameter: ColorParameter? = null

    @PropComment("mostPopularColor")
    @PropFormat("ColorParameter")
    var mostPopularColorParameter: ColorParameter? = null

    @PropComment("continueBackground 未选中")
    @PropFormat("ImageFile")
    var continueUnselectedBackground: ImageFile? = null

    @PropComment("continueBackground 选中")
    @PropFormat("ImageFile")
    var continueSelectedBackground: ImageFile? = null

    @PropComment("continueColor")
    @PropFormat("ColorParameter")
    var continueColorParameter: ColorParameter? = null


    /**
     * Builds a new two-entry list on each call, so a caller may change it freely: main selected
     * first, other selected second.
     */
    override fun multiStateName(): MutableList<String> {
        return mutableListOf("GlPurchaseView7_main_selected", "GlPurchaseView7_other_selected")
    }
}
