/*
 * Gathers fixed string constants used as log event names and values. Each value is written out as
 * a literal, except two that a string template builds from a private prefix.
 */
package com.zaldanor.android.cmsui.common

object CmsUILogEvents {
    /**
     * This prefix is private, so it is seen outside this object only inside the templated
     * constants below.
     */
    private const val CONFUSION = "confusion"

    const val CMS_CARE_CARD = "cms_care_card"
    const val CMS_POEM_DOWNLOAD = "cms_poem_download"
    const val CMS_LEARN_MORE = "cms_learn_more"
    const val CMS_DISEASE = "disease"
    const val CMS_FLOWER_IMAGE = "flower_image"
    const val CMS_SHOW_MORE = "show_more"
    const val CMS_FEED_BACK = "cms_feedback"
    const val CMS_SUB_PAGE = "cms_sub_page"
    const val CMS_LOAD_FAILED = "cms_load_failed"
    const val CMS_LOAD_TIME = "cms_load_time"
    const val CMS_SHOW_MORE_FEATURES = "show_more_features"
    const val CMS_SHOW_MORE_IMAGES = "show_more_images"
    const val CMS_FAQ_MORE = "faq_more"
    const val CMS_FAQ_ITEM = "faq_item"
    const val CMS_IMAGE_CLICK = "cms_image_click"

    const val INFO = "info"
    const val DETAIL = "detail"
    const val INFO_RAW_IMAGE = "raw_image"
    /**
     * This holds the same string as INFO_RAW_IMAGE, so the two constants compare equal and cannot
     * be told apart by value.
     */
    const val DETAIL_RAW_IMAGE = "raw_image"

    const val INFO_RESULT_IMAGE = "result_image"
    const val MAIN_IMAGE = "main_image"

    //展示更多
    const val CONFUSION_MORE = "${CONFUSION}_more"
    /**
     * This expands to confusion_item_click. Because CONFUSION is a const val, the templated result
     * is still a compile-time constant.
     */
    const val CONFUSION_ITEM_CLICK = "${CONFUSION}_item_click"

    //名片编辑
    const val NAME_CARD_EDIT = "name_card_edit"

    // 详情页
    const val BASE_DETAIL_RAW_IMAGE_LB = "raw_image_of_lb"
    const val BASE_DETAIL_DIAGNOSE_BUTTON = "diagnose_button"
    const val BASE_DETAIL_DIAGNOSE_RESULT = "diagnose_result"

    const val TEMPLATE_SHARE_CLICK = "template_share_click"
}
