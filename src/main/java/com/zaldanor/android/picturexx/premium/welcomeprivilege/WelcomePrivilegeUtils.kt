package com.zaldanor.android.picturexx.premium.welcomeprivilege

import com.zaldanor.android.picturexx.R

/**
 * The cards of the welcome page after a purchase: the start card first, then one card per premium privilege.
 */
object WelcomePrivilegeUtils {

    /**
     * All fields are resource ids. The start card has content 0, meaning it has no content string.
     */
    class WelcomePrivilege(val icon: Int, val title: Int, val content: Int, val isStartCard: Boolean = false)

    /**
     * The start card must stay first, and it is the only one with isStartCard set.
     */
    fun getWelcomePrivilegesData(): List<WelcomePrivilege> = listOf(
        WelcomePrivilege(R.drawable.premium_icon_start, R.string.premium_text_start_detail, 0, true),
        WelcomePrivilege(R.drawable.premium_icon_unlimited, R.string.premium_text_unlimited_title, R.string.premium_text_unlimited_content),
        WelcomePrivilege(R.drawable.premium_icon_expert, R.string.premium_text_expert_title, R.string.premium_text_expert_content),
        WelcomePrivilege(R.drawable.premium_icon_guides, R.string.premium_text_guides_title, R.string.premium_text_guides_content),
    )
}
