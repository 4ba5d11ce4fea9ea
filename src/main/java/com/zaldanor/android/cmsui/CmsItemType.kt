/*
 * Holds distinct integer codes, 0 through 27, each naming one kind of CMS item as a compile-time
 * Int constant that can be compared or matched directly.
 */
package com.zaldanor.android.cmsui

object CmsItemType {

    /**
     * Codes run consecutively from 0 with no gaps or repeats, so a new kind needs a value not yet
     * taken to keep every code pointing at exactly one kind.
     */
    const val TYPE_INFO_HEADER = 0
    const val TYPE_NAME_CARD = 1
    const val TYPE_IMAGES = 2
    const val TYPE_CONDITIONS = 3
    const val TYPE_ADD_TO_GARDEN = 4
    const val TYPE_CONFUSE_CARD = 5
    const val TYPE_DIAGNOSE = 6
    const val TYPE_NO_MATCH_NEW = 7
    const val TYPE_NO_MATCH = 8
    const val TYPE_DETAIL_HEADER = 9
    const val TYPE_DISEASE = 10
    const val TYPE_CARE_SETTING = 11
    const val TYPE_DETAIL_SELF_SUGGEST = 12

    const val WATERFALL__NAME_TAGS = 13
    const val WATERFALL__SUB_PAGE = 14
    const val WATERFALL_GRID__NAME_TAGS = 15

    const val KV_GRID__NAME_TAGS = 16
    const val TAXON_GRID__CUSTOM = 17

    const val FAQ__NAME_TAGS = 18

    const val TYPE_TIPS_TAKING = 19

    const val GALLERY__CUSTOM = 20
    const val TYPE_WEB_VIEW = 21

    const val TYPE_LIKE = 22
    const val TYPE_TITLE = 23

    const val TYPE_MULTI_LEVEL_WATER_FALL = 24

    const val TYPE_MAIN_IMGE = 25

    const val TYPE_BOOK_NAME_CARD = 26

    const val TYPE_BOOK_FEATURE = 27
}
