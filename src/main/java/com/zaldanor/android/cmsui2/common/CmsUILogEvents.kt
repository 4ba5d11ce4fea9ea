/*
 * Collects string event and parameter names as compile-time constants. Some are built from others
 * through string templates, so CONFUSION and DETAIL_RAW_IMAGE act as shared prefixes and editing
 * one renames every constant built on it. The naming style is mixed. Some values use underscores,
 * while others run words together before a _click suffix. A value therefore cannot be inferred
 * reliably from its constant's name.
 */
package com.zaldanor.android.cmsui2.common

object CmsUILogEvents {

    const val EXPOSURE = "exposure"
    const val SCROLL = "scroll"
    /**
     * Written without underscores, unlike CMS_RESULT_SCROLL_TO_BOTTOM, so the two values differ.
     */
    const val SCROLLTOBOTTOM = "scrolltobottom"
    /**
     * Private, so it only serves as a prefix; the next two lines expand to "confusion_more" and
     * "confusion_item_click".
     */
    private const val CONFUSION = "confusion"
    const val CONFUSION_MORE = "${CONFUSION}_more"
    const val CONFUSION_ITEM_CLICK = "${CONFUSION}_item_click"

    const val DETAIL = "detail"
    /**
     * Also the prefix of BASE_DETAIL_RAW_IMAGE_LB and the whole value of INFO_RAW_IMAGE, so
     * changing it changes all three.
     */
    const val DETAIL_RAW_IMAGE = "raw_image"
    /**
     * Gives "raw_image_of_lb".
     */
    const val BASE_DETAIL_RAW_IMAGE_LB = "${DETAIL_RAW_IMAGE}_of_lb"
    const val BASE_DETAIL_DIAGNOSE_RESULT = "diagnose_result"
    /**
     * Unlike most values here, this and the next value join words without separators and end in
     * _click.
     */
    const val BASE_DETAIL_DIAGNOSE_RESULT_MORE = "basedetaildiagnoseresult_more_click"
    const val BASE_DETAIL_DIAGNOSE_RESULT_IMAGE = "basedetaildiagnoseresult_image_click"
    const val CMS_DISEASE = "disease"
    const val CMS_LEARN_MORE = "cms_learn_more"
    const val CMS_CARE_CARD = "cms_care_card"
    const val CMS_SUB_PAGE = "cms_sub_page"
    const val NAME_CARD_EDIT = "name_card_edit"
    const val BASE_DETAIL_DIAGNOSE_BUTTON = "diagnose_button"
    const val CMS_SHOW_MORE = "show_more"
    const val CMS_FAQ_ITEM = "faq_item"
    const val CMS_FAQ_MORE = "faq_more"
    const val CMS_IMAGE_CLICK = "cms_image_click"
    const val CMS_FEED_BACK = "cms_feedback"
    const val CMS_POEM_DOWNLOAD = "cms_poem_download"


    const val CMS_FEEDS = "cms_feeds"
    const val CMS_RESULT_EXPOSURE = "cms_result_exposure"
    const val CMS_RESULT_SCROLL = "cms_result_scroll"
    const val CMS_RESULT_SCROLL_TO_BOTTOM = "cms_result_scroll_to_bottom"
    const val CMS_FLOWER_IMAGE = "flower_image"
    const val CMS_SHOW_MORE_IMAGES = "show_more_images"
    const val CMS_SHOW_MORE_FEATURES = "show_more_features"

    /*name */
    const val CMS_NAME_TYPE_EXPANDED = "expanded"
    /**
     * These name-type values carry no cms_ prefix, unlike the event constants around them.
     */
    const val CMS_NAME_TYPE_SHOWN = "shown"
    const val CMS_NAME_TYPE_JUMP_TO_PAGE = "jump_to_page"
    const val CMS_NAME_TYPE_LEARN_MORE = "learn_more"
    const val CMS_NAME_TYPE_COLLAPSE = "collapse"
    const val CMS_NAME_TYPE_POEM_DOWNLOAD = "poem_download"


    const val INFO = "info"
    /**
     * The template yields exactly "raw_image", the same text as DETAIL_RAW_IMAGE, so the two
     * constants cannot be told apart by value.
     */
    const val INFO_RAW_IMAGE = "${DETAIL_RAW_IMAGE}"
    const val CMS_LOAD_TIME = "cms_load_time"
    const val CMS_LOAD_FAILED = "cms_load_failed"

    const val INFO_RESULT_IMAGE = "result_image"
    const val CMSH5_LAYOUT_EXPOSURE = "cmsh5layoutexposure_click"

    const val TYPE_BEST_MATCH_CLICK = "typebestmatch_click"
    const val TYPE_OTHER_RESULTS_CLICK = "typeotherresults_click"
    const val HORIZONTALSIMILARIMAGE_SCROLL = "horizontalsimilarimage_scroll"
    const val EXPOSUREOVER = "exposureover"
    const val ITEMCONTENT_CLICK = "itemcontent_click"
    const val COLLAPSEITEMCONTENT_CLICK = "collapseitemcontent_click"
    const val EXPANDITEMCONTENT_CLICK = "expanditemcontent_click"
    const val LEARNMOREITEMCONTENT_CLICK = "learnmoreitemcontent_click"
    const val MOREITEMCONTENT_CLICK = "moreitemcontent_click"
    const val DOWNLOADPOEMS_CLICK = "downloadpoems_click"

    const val MAIN_IMAGE = "main_image"

    const val TEMPLATE_SHARE_CLICK = "template_share_click"
}
