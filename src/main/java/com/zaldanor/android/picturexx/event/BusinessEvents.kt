/*
 * Collects event-name string constants in one object so every caller shares the exact same keys;
 * as const vals they are inlined into each use site, so changing a value needs a rebuild of every
 * module that reads it.
 */
package com.zaldanor.android.picturexx.event

object BusinessEvents {

    // 点击拍照
    const val Home_Take_A_Picture = "homepage_take_a_picture"

    // 声音识别卡片
    const val Home_Sound_Identification_Card = "home_sound_identification_card"

    // 声音识别入口
    const val Home_Sound = "homepage_sound"

    // 会员中心
    const val Home_Premium_Center = "homepage_premium_center"

    // 分享
    const val Home_Tell_Friends = "homepage_tell_friends"

    // 点击“me” 下的拍照
    const val Me_Take_A_Picture = "me_take_a_picture"

    // 点击打开了个人资料
    const val Me_MoreAction = "me_more_action"

    const val Me_Item = "me_item"

    // 点击 played
    const val Me_Cell_Play = "me_cell_play"

    // 点击 paused
    const val Me_Cell_Pause = "me_cell_pause"

    // 点击 end
    const val Me_Cell_End = "me_cell_end"
}
