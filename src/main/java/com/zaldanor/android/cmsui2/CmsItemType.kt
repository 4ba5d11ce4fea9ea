/*
 * Defines the integer view type ids for CMS list rows and three lookups built on them: ids to
 * names, result module names to ids, and a plain list of module name strings. All id values are
 * distinct, since they serve as view types and as map keys. Only the constant values matter, and
 * their order in the file is not numeric.
 */
package com.zaldanor.android.cmsui2

object CmsItemType {
    /**
     * The general rows use ids 0 to 39, and no constant takes 32 or 33.
     */
    const val TYPE_DIAGNOSE = 6
    const val TYPE_IMAGES = 2
    const val TYPE_NO_MATCH_NEW = 7
    const val TYPE_NO_MATCH = 8
    const val TYPE_TAB_RESULT_HEADER = 31
    const val TYPE_NAME_CARD = 1
    const val TYPE_BOOK_NAME_CARD = 26
    const val TYPE_DETAIL_HEADER = 9
    const val TYPE_DETAIL_SELF_SUGGEST = 12
    const val WATERFALL__NAME_TAGS = 13

    const val WATERFALL_GRID__NAME_TAGS = 15
    const val KV_GRID__NAME_TAGS = 16
    const val TAXON_GRID__CUSTOM = 17
    const val FAQ__NAME_TAGS = 18
    const val TYPE_TIPS_TAKING = 19
    const val GALLERY__CUSTOM = 20
    const val TYPE_FIELD_GUIDE = 28
    /**
     * Shares the "SimilarImage" name with TYPE_IMAGES in typeTitleMap, so that name alone cannot
     * tell the two apart. In cmsResultIndexMap it has its own key, "horizontal_similar_image".
     */
    const val TYPE_HORIZONTAL_IMAGES = 37
    const val TYPE_RANGE_MAP = 39
    const val TYPE_ITEM_SEPARATOR = 29
    const val TYPE_ITEM_MORE_IDENTIFICATION = 30
    const val TYPE_ITEM_MORE_IDENTIFY = 34
    const val TYPE_ITEM_HEALTH = 36
    const val TYPE_ITEM_CULTIVARS = 35

    const val TYPE_MAIN_IMAGE = 25
    const val TYPE_MULTI_LEVEL_WATER_FALL = 24

    const val TYPE_CONDITIONS = 3

    /**
     * Reachable from the "web_view" module name in cmsResultIndexMap, but it has no name in
     * typeTitleMap.
     */
    const val TYPE_WEB_VIEW = 21
    const val TYPE_TITLE = 23
    const val TYPE_LIKE = 22
    const val WATERFALL__SUB_PAGE = 14
    const val TYPE_BOOK_FEATURE = 27

    const val TYPE_INFO_HEADER = 0
    const val TYPE_INFO_HEADER_V2 = 38
    const val TYPE_DISEASE = 10
    const val TYPE_CONFUSE_CARD = 5
    const val TYPE_ADD_TO_GARDEN = 4
    const val TYPE_CARE_SETTING = 11

    // Precise Result
    const val CMS_VIEW_TYPE_PRECISE_INFO_HEADER = 1101
    /**
     * The precise-result ids start at 1101, well above the general range, so they cannot clash
     * with it.
     */
    const val CMS_VIEW_TYPE_PRECISE_INFO_CARD = 1102
    const val CMS_VIEW_TYPE_PRECISE_TOPICS = 1103
    const val CMS_VIEW_TYPE_PRECISE_LEARN_MORE = 1104
    const val CMS_VIEW_TYPE_PRECISE_ASK_EXPERT = 1105

    /**
     * Four ids have no entry here: TYPE_WEB_VIEW, TYPE_RANGE_MAP, TYPE_ITEM_MORE_IDENTIFY and
     * TYPE_INFO_HEADER_V2. A lookup for any of them returns null. In hashMapOf a later pair with
     * an existing key replaces the earlier one, so a repeated id would silently lose its first
     * name.
     */
    val typeTitleMap: HashMap<Int, String> = hashMapOf(
        Pair(TYPE_INFO_HEADER, "info_header"),
        Pair(TYPE_DISEASE, "disease"),
        Pair(TYPE_CONFUSE_CARD, "confuse_card"),
        Pair(TYPE_ADD_TO_GARDEN, "add_to_garden"),
        Pair(TYPE_DIAGNOSE, "diagnose"),
        Pair(TYPE_IMAGES, "SimilarImage"),
        Pair(TYPE_CONDITIONS, "conditions"),
        Pair(TYPE_NO_MATCH_NEW, "no_match_view"),
        Pair(TYPE_NO_MATCH, "no_match"),
        Pair(TYPE_NAME_CARD, "name_card"),
        Pair(TYPE_DETAIL_HEADER, "detail_header"),
        Pair(TYPE_DETAIL_SELF_SUGGEST, "detail_self_suggest"),
        Pair(TYPE_CARE_SETTING, "care_tip"),
        Pair(WATERFALL__NAME_TAGS, "waterfall_name_tags"),
        Pair(WATERFALL_GRID__NAME_TAGS, "waterfall_grid_name_tags"),
        Pair(KV_GRID__NAME_TAGS, "kv_grid_name_tags"),
        Pair(TAXON_GRID__CUSTOM, "taxon_grid_custom"),
        Pair(FAQ__NAME_TAGS, "faq_name_tags"),
        Pair(TYPE_TIPS_TAKING, "tips_taking"),
        Pair(GALLERY__CUSTOM, "TemplateShare"),
        Pair(TYPE_LIKE, "like"),
        Pair(TYPE_TITLE, "title"),
        Pair(TYPE_MULTI_LEVEL_WATER_FALL, "multi_level_water_fall"),
        Pair(TYPE_MAIN_IMAGE, "main_image"),
        Pair(TYPE_BOOK_NAME_CARD, "book_name_card"),
        Pair(TYPE_BOOK_FEATURE, "book_feature"),
        Pair(WATERFALL__SUB_PAGE, "waterfall_sub_page"),
        Pair(TYPE_FIELD_GUIDE, "FieldGuide"),
        Pair(TYPE_ITEM_SEPARATOR, "item_separator"),
        Pair(TYPE_ITEM_MORE_IDENTIFICATION, "more_identification"),
        Pair(CMS_VIEW_TYPE_PRECISE_INFO_HEADER, "precise_info_header"),
        Pair(CMS_VIEW_TYPE_PRECISE_INFO_CARD, "precise_info_card"),
        Pair(CMS_VIEW_TYPE_PRECISE_TOPICS, "precise_topics"),
        Pair(CMS_VIEW_TYPE_PRECISE_LEARN_MORE, "precise_learn_more"),
        Pair(CMS_VIEW_TYPE_PRECISE_ASK_EXPERT, "precise_ask_expert"),
        Pair(TYPE_TAB_RESULT_HEADER, "resultpage_header"),
        Pair(TYPE_ITEM_CULTIVARS, "cultivars"),
        Pair(TYPE_ITEM_HEALTH, "health"),
        Pair(TYPE_HORIZONTAL_IMAGES, "SimilarImage")
    )

    /**
     * Maps result module names to view type ids. Its keys differ from typeTitleMap's names, such
     * as "similar_image" versus "SimilarImage".
     */
    val cmsResultIndexMap: HashMap<String, Int> = hashMapOf(
        Pair("info_header", TYPE_INFO_HEADER),
        Pair("name_card", TYPE_NAME_CARD),
        Pair("similar_image", TYPE_IMAGES),
        Pair("like", TYPE_LIKE),
        Pair("more_identification", TYPE_ITEM_MORE_IDENTIFICATION),
        Pair("template_share", GALLERY__CUSTOM),
        Pair("detail_header", TYPE_DETAIL_HEADER),
        Pair("web_view", TYPE_WEB_VIEW),
        Pair("diagnose", TYPE_DIAGNOSE),
        Pair("field_guide", TYPE_FIELD_GUIDE),
        Pair("cultivars", TYPE_ITEM_CULTIVARS),
        Pair("health", TYPE_ITEM_HEALTH),
        Pair("horizontal_similar_image", TYPE_HORIZONTAL_IMAGES)
    )

    /**
     * Holds six module name strings in order. None of them is a key in cmsResultIndexMap, and only
     * "conditions" also appears among typeTitleMap's names.
     */
    val cmsResultH5V7ModuleMap = listOf(
        "toxic_to_animal",
        "toxic_weed",
        "plant_care_detail",
        "pest_and_disease_control",
        "conditions",
        "care_guide"
    )

}
