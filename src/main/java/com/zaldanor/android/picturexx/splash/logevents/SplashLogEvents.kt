/*
 * Holds string constants used as event names, grouped by screen or feature under short section
 * comments. Every one is a compile-time const, so its value is copied into each caller at build
 * time, and changing a value means rebuilding those callers. Constant names and their values don't
 * always match in wording or prefix, so search by the string value when tracing where a given name
 * comes from.
 */
package com.zaldanor.android.picturexx.splash.logevents

object SplashLogEvents {
    // splash
    const val Splash_Page = "splash"
    /**
     * The name says Continue, but the value joins the words and adds a "_click" suffix.
     */
    const val Splash_Page_Continue = "splashcontinue_click"

    // home
    const val Home_Page = "homepage"
    /**
     * The tab-bar values start with "tabbar_" and carry no "home" prefix, even though the constant
     * names do.
     */
    const val Home_Search_Click = "home_search_click"
    const val Home_TabBar_Camera = "tabbar_camera"
    const val Home_TabBar_Wallpaper = "tabbar_wallpaper"
    const val Home_TabBar_Home = "tabbar_home"
    const val Home_TabBar_Explore = "tabbar_explore"
    const val Home_TabBar_Community = "tabbar_community"
    const val Home_TabBar_Me = "tabbar_me"

    /**
     * Both "home_" and "homepage_" prefixes are in use in this group, so a new value's prefix
     * can't be inferred from its neighbours.
     */
    const val Home_Wallpapers = "homepage_wallpapers"
    const val Home_Popular_Topic_Article_Click = "home_populartopicarticle_click"
    const val Homepage_Scroll = "homepage_scroll"
    const val Homepage_Scroll_To_Bottom = "homepage_scrolltobottom"

    // Series App
    const val Home_Series_App_Get_Click = "home_seriesappget_click"

    // home & biting bugs
    const val HOMEPAGE_BITINGBUGS_CLICK = "home_bitingbugs_click"
    /**
     * Exposure and show are separate values, so a caller can send either one on its own.
     */
    const val HOMEPAGE_CONTENT_EXPOSURE = "homecontent_exposure"
    const val HOMEPAGE_CONTENT_SHOW = "homecontent_show"

    // media_source
    const val MEDIA_SOURCE_SPLASH_TRIGGER = "media_source_splash_trigger"
    /**
     * These three values differ only in their suffix, which names a stage relative to the home
     * screen.
     */
    const val MEDIA_SOURCE_BEFORE_HOME = "media_source_before_home"
    const val MEDIA_SOURCE_AFTER_HOME = "media_source_after_home"

    //me
    const val Me_Page = "me"
    /**
     * Delete and delete-confirm have separate values, so the first click and its confirmation stay
     * distinguishable.
     */
    const val Me_PremiumCenter = "me_premium_center"
    const val Me_Account = "me_account"
    const val Me_Profile = "me_profile"
    const val Me_Settings = "me_settings"
    const val Me_Share = "me_share"
    const val Me_Subscribe = "me_subscribe"
    const val Me_DeleteItem = "me_delete"
    const val Me_ChangeResult = "me_change_result"
    const val Me_DeleteItemConfirm = "me_delete_confirm"

    // GUP
    const val USER_GROUPING_SURVEY_SHOW = "usergrouping_questionnaire_show"
    /**
     * The show value includes "questionnaire", while the three click values drop it; all four
     * share the "usergrouping_" prefix.
     */
    const val USER_GROUPING_SURVEY_DONE_CLICK = "usergrouping_done_click"
    const val USER_GROUPING_SURVEY_BACK_CLICK = "usergrouping_back_click"
    const val USER_GROUPING_SURVEY_NO_THANKS_CLICK = "usergrouping_nothanks_click"

    //Bite Content
    const val Bite_Page_Show = "bitepage_show"
    /**
     * Show and hide values come in pairs here and in the list, detail and article groups below.
     */
    const val Bite_Page_Hide = "bitepage_hide"
    const val Bite_Page_Content_Show = "bitecontent_show"
    const val Bite_Page_Back_Click = "bitecontent_back_click"
    const val Bite_Page_Biting_Bugs_Item_Click = "bite_bitingbugsitem_click"
    const val Bite_Page_Biting_Bugs_Article_Click = "bite_article_click"
    const val Bite_Page_Biting_Bugs_More_Click = "bite_bitingbugsmore_click"

    /**
     * List values use the stem "bitebuglist_", while detail and article values use "bitesdetail_"
     * and "bitesarticle_", so matching one stem won't catch all three groups.
     */
    const val Biting_Bug_List_Show = "bitebuglist_show"
    const val Biting_Bug_List_Hide = "bitebuglist_hide"
    const val Biting_Bug_List_Search_Click = "bitebuglist_search_click"
    const val Biting_Bug_List_SearchBox_Click = "bitebuglist_searchbox_click"
    const val Biting_Bug_List_Item_Click = "bitebuglist_item_click"
    const val Biting_Bug_List_Back_Click = "bitebuglist_back_click"

    const val Biting_Bug_Detail_Show = "bitesdetail_show"
    const val Biting_Bug_Detail_Hide = "bitesdetail_hide"
    const val Biting_Bug_Detail_Scroll = "bitesdetail_scroll"
    const val Biting_Bug_Detail_Scroll_To_Bottom = "bitesdetail_scrolltobottom"
    const val Biting_Bug_Detail_Helpful_Yes_Click = "bitesdetail_helpfulyes_click"
    const val Biting_Bug_Detail_Helpful_No_Click = "bitesdetail_helpfulno_click"
    const val Biting_Bug_Detail_Back_Click = "bitesdetail_back_click"

    /**
     * Show and hide begin with "bitesarticle_", but the like, dislike and share values begin with
     * "articledetail_".
     */
    const val Biting_Bug_Article_Show = "bitesarticle_show"
    const val Biting_Bug_Article_Hide = "bitesarticle_hide"
    const val Biting_Bug_Article_Like_Click = "articledetail_like_click"
    const val Biting_Bug_Article_Dislike_Click = "articledetail_dislike_click"
    const val Biting_Bug_Article_Share_Click = "articledetail_share_click"


    //Article
    const val Home_Article_Open = "home_article_open"
    /**
     * Only Open and Refresh use "home_"; Scroll, View_Time and Identify use "article_detail_", and
     * Action uses "homepage_".
     */
    const val Home_Article_Scroll = "article_detail_scroll"
    const val Home_Article_Action = "homepage_article_action"
    const val Home_Article_View_Time = "article_detail_view_time"
    const val Home_Article_Identify = "article_detail_identify"
    const val Home_Article_Refresh = "home_article_refresh"

    /**
     * The names are upper case and the values lower case, with the words otherwise the same.
     */
    const val LOGIN_POLICY_PAGE_OPEN = "login_policy_page_open"
    const val LOGIN_POLICY_PAGE_CLICK_LOGIN = "login_policy_page_click_login"
    const val LOGIN_POLICY_PAGE_CLOSE = "login_policy_page_close"

    //location
    const val locationsearchpage_show = "locationsearchpage_show"
    /**
     * From here to the end of the object, each constant's name is identical to its value, so
     * renaming one without the other breaks that match.
     */
    const val locationsearchpage_hide = "locationsearchpage_hide"
    const val locationsearchpage_searchbox_click = "locationsearchpage_searchbox_click"
    const val locationsearchpage_searchresult_exposure = "locationsearchpage_searchresult_exposure"
    const val locationsearchpage_searchresult_click = "locationsearchpage_searchresult_click"
    const val homelocationview_show = "homelocationview_show"
    const val homelocationview_location_click = "homelocationview_location_click"
    const val homelocationalert_show = "homelocationalert_show"
    const val homelocationalert_hide = "homelocationalert_hide"
    const val homelocationalert_close_click = "homelocationalert_close_click"
    const val homelocationalert_comfirm_click = "homelocationalert_comfirm_click"
    /**
     * Garden-insect values cover item, article, back and tag clicks; the field-guide group below
     * has item, back and tag clicks only.
     */
    const val gardeninsects_item_click = "gardeninsects_item_click"
    const val gardeninsects_article_click = "gardeninsects_article_click"
    const val gardeninsects_back_click = "gardeninsects_back_click"
    const val gardeninsects_tag_click = "gardeninsects_tag_click"

    const val fieldguidepage_item_click = "fieldguidepage_item_click"
    const val fieldguidepage_back_click = "fieldguidepage_back_click"
    const val fieldguidepage_tag_click = "fieldguidepage_tag_click"

    /**
     * The claim value here is spelled "claimnow", while the congrats dialog uses "claminnow", so
     * copy values verbatim and don't derive one from the other.
     */
    const val redeemnoticedialog_show = "redeemnoticedialog_show"
    const val redeemnoticedialog_close_click = "redeemnoticedialog_close_click"
    const val redeemnoticedialog_claimnow_click = "redeemnoticedialog_claimnow_click"

    const val redeemcongratsdialog_show = "redeemcongratsdialog_show"
    const val redeemcongratsdialog_close_click = "redeemcongratsdialog_close_click"
    const val redeemcongratsdialog_claminnow_click = "redeemcongratsdialog_claminnow_click"
    const val home_redeem_click = "home_redeem_click"

    /**
     * The four funbugs click values share one prefix; the last two constants each stand alone.
     */
    const val funbugs_startchat_click = "funbugs_startchat_click"
    const val funbugs_tellmore_click = "funbugs_tellmore_click"
    const val funbugs_article_click = "funbugs_article_click"
    const val funbugs_back_click = "funbugs_back_click"
    const val populartopics_item_click = "populartopics_item_click"
    const val localfieldguide_item_click = "localfieldguide_item_click"
}
