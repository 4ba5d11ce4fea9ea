/*
 * Holds two string key constants; only their text is defined here.
 */
package com.zaldanor.android.cmsui2.common

object PersistKey {

    const val KEY_ENTER_PLANT_DETAILS_COUNT = "enter_plant_details_count"
    const val CMS_TIPS_CHECK = "cms_tips_check"
}
