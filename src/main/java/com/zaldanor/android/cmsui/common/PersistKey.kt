/*
 * Holds one string constant, cms_tips_check, grouped as a persist key.
 */
package com.zaldanor.android.cmsui.common

object PersistKey {
    const val CMS_TIPS_CHECK = "cms_tips_check"
}
