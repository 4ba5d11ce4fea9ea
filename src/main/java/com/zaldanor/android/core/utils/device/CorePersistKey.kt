/*
 * Gathers string key constants in one object, so every caller uses the same spelling for each key,
 * and const values are inlined at compile time.
 */
package com.zaldanor.android.core.utils.device

@Suppress("ConstPropertyName")
object CorePersistKey {
    const val CORE_CAMPAIGN = "core_campaign"
    const val DEVICE_ID = "device_id"
    const val CORE_INSTALL_TIME = "core_install_time"
    const val CORE_CLIENT_INSTALL = "core_client_install"
    const val ATTRIBUTION_CAMPAIGN = "attribution_campaign"
    const val SERVER_CLIENT_TIME_OFFSET = "server_client_time_offset"
    /**
     * The literals do not follow the constant names: these two are camelCase and some others carry
     * a core_ prefix, so copy the value rather than derive it.
     */
    const val MEDIA_STORE = "mediaStore"
    const val MEDIA_STORE_CONTROL = "mediaStoreControl"
    const val BILLING_PADDING = "core_billing_padding"
    const val FB_INSTALL_REFERRER = "fb_install_referrer"
    const val CONVERT_PAGE_OPENING_TIMES = "convert_page_opening_times"
    const val ABTEST_CONFIGS = "core_abtest_configs"
    const val ABTEST_IS_REINSTALL = "core_is_reinstall"
    const val ABTESTING_DEFINITIONS = "core_abtesting_definitions"
}
