/*
 * Router keys carried by the abtest request classes. A handler gets a request only when its
 * getUrl() returns exactly the same string.
 */
package com.zaldanor.android.core.route.abtest

/**
 * Route urls of the abtest requests.
 */
object UrlAbtest {
    const val URL_ABTEST_INIT = "abtest/init"
    const val URL_ABTEST_VARIABLE = "abtest/variable"
    const val URL_ABTEST_STRING_VARIABLE = "abtest/string_variable"
    const val URL_ABTEST_VARIABLE_DATA = "abtest/variable_data"
    const val URL_ABTEST_VARIABLE_TEST_ID = "abtest/variable_test_id"
    const val URL_ABTEST_TAG_MAP = "abtest/tag_map"
}
