/*
 * Holds the editable look of the GlPurchaseView8 component. It has the same main SKU, other SKU
 * and continue settings as GlPurchaseView7, with three additions: a top-right image for each
 * selected SKU and a limited color. All properties are nullable and start null, and each carries a
 * PropComment label and a PropFormat string that matches its declared type. The viewName and
 * multiStateName overrides name the component and its two selection states.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView8Parameter : ComponentViewParameter() {
    /**
     * The fixed name is also the prefix of both entries returned by multiStateName.
     */
    override val viewName: String
        get() = "GlPurchaseView8"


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

    @PropComment("mainSku选中背景图片")
    @PropFormat("ImageFile")
    var mainSkuSelectedBackground: ImageFile? = null

    /**
     * Only a selected variant exists for this image; no unselected counterpart is declared.
     */
    @PropComment("mainSkuSelectedRightTopIv")
    @PropFormat("ImageFile")
    var mainSkuSelectedRightTopIv: ImageFile? = null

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

    @PropComment("otherSkuSelectedRightTopIv")
    @PropFormat("ImageFile")
    var otherSkuSelectedRightTopIv: ImageFile? = null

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
     * Unlike its neighbors, this property has no Parameter suffix, even though its type is also
     * ColorParameter.
     */
    @PropComment("limitedColor")
    @PropFormat("ColorParameter")
    var limitedColor: ColorParameter? = null


    /**
     * A fresh list is built on each call: main selected first, other selected second. These match
     * the selected properties above.
     */
    override fun multiStateName(): MutableList<String> {
        return mutableListOf("GlPurchaseView8_main_selected", "GlPurchaseView8_other_selected")
    }
}
