package com.zaldanor.android.cmsui2.util

/**
 * Description: 所有内容定位原生锚点
 */
object CmsNativeAnchor {
    /**
     * The strings are the anchor keys. Renaming a constant leaves its key unchanged.
     */
    const val NAME_CARD = "common_name"//名片区域锚点
    const val FIELD_GUIDE = "field_guide"//科普等级锚点
}
