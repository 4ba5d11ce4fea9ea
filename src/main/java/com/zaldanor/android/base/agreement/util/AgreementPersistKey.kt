/*
 * Holds keys for stored agreement values; the cookie key is internal, visible only within this
 * module.
 */
package com.zaldanor.android.base.agreement.util

object AgreementPersistKey {

    /**
     * 用户本地协议版本
     */
    const val AGREEMENT_LOCAL_AGREEMENT_VERSION = "agreement_local_agreement_version"

    /**
     * Cookie 控制是否被启用
     */
    internal const val AGREEMENT_COOKIE_CONTROL_ENABLED = "agreement_cookie_control_enabled"

}
