/*
 * Router keys for the guide requests, all under the guide/ prefix. Each request class passes one
 * of them to RouteRequest, and a handler must register with the same string to receive it.
 */
package com.zaldanor.android.core.route.guide

/**
 * Route urls of the guide requests.
 */
object UrlGuide {
    const val URL_PURCHASE = "guide/purchase"
    const val URL_PURCHASE_BY_MODE = "guide/purchase_by_mode"
    const val URL_RESTORE = "guide/restore"
    const val URL_BILLING_INIT = "guide/billing_init"
    const val URL_CLOSE = "guide/close"
    /**
     * IsJapaneseRequest passes false as its unhandled result, so toResult() gives false when no
     * handler is registered here.
     */
    const val URL_IS_JAPANESE = "guide/is_japanese"
    /**
     * IsVipInHistoryRequest's toResult() likewise gives false when nothing is registered at this
     * url.
     */
    const val URL_IS_VIP_IN_HISTORY = "guide/is_vip_in_history"
    const val URL_GET_LANGUAGE_CODE = "guide/get_language_code"
    const val URL_OPEN_CONVERT_PAGE_WITH_EXTRA = "guide/open_convert_page_with_extra"
    const val URL_OPEN_PRIVACY_POLICY = "guide/open_privacy_policy"
    const val URL_OPEN_SERVER_TERMS = "guide/open_server_terms"
    const val URL_BILLING_H5_VIP_OPEN = "guide/billing_h5_vip_open"
    const val URL_BILLING_H5_VIP_CLOSE_BACK = "guide/billing_h5_vip_close_back"
    const val URL_BILLING_SET_PRICE_BOLD = "guide/billing_set_price_bold"
    const val URL_BILLING_UI_CLOSE = "guide/billing_ui_close"
    const val URL_BILLING_UI_GET_CURRENCY_CODE = "guide/billing_ui_get_currency_code"
    const val URL_BILLING_UI_GET_PRICE_BY_SKU = "guide/billing_ui_get_price_by_sku"
    const val URL_BILLING_UI_GET_INTRODUCTORY_PRICE_BY_SKU = "guide/billing_ui_get_introductory_price_by_sku"
    /**
     * BillingUIIsCanadaRequest's toResult() also falls back to false when no handler answers at
     * this url.
     */
    const val URL_BILLING_UI_IS_CANADA = "guide/billing_ui_is_canada"
    const val URL_BILLING_UI_SCROLL_TO_DATA_POLICY = "guide/billing_ui_scroll_to_data_policy"
    const val URL_BILLING_UI_SET_POLICY_CLICK = "guide/billing_ui_set_policy_click"
}
