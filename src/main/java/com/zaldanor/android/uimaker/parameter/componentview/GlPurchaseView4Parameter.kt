/*
 * Holds the settings for the GlPurchaseView4 component view: four color slots, three backgrounds,
 * and two Int mode fields whose defaults and values come from the companion constants.
 */
package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.attribute.ColorParameter
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile

class GlPurchaseView4Parameter : ComponentViewParameter() {

    var justColor: ColorParameter? = null
    var monthlyColor: ColorParameter? = null
    var weeklyColor: ColorParameter? = null
    var continueColor: ColorParameter? = null

    var weeklyBackground: ImageFile? = null
    var monthlyBackground: ImageFile? = null
    var continueBackground: ImageFile? = null

    /**
     * Both fields are plain Ints with no range check; infoType starts at TYPE_JUST (1), and the
     * companion defines 1 to 3 for it.
     */
    var infoType = TYPE_JUST
    var continueType = type_continue

    companion object{

        const val TYPE_JUST = 1
        const val TYPE_7_DAY_FREE = 2
        const val TYPE_3_DAY_FREE = 3

        /**
         * These also use the value 1, like TYPE_JUST, so an Int alone doesn't show which group it
         * came from.
         */
        const val type_continue = 1
        const val type_try_it_free = 2
    }

    override fun getViewName(): String {
        return "GlPurchaseView4"
    }
}
