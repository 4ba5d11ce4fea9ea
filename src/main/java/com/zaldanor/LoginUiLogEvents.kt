/*
 * Defines the event-name strings for the VIP-page login dialog and the first-login dialog, plus a
 * Google sign-in label, as compile-time constants. Each string's meaning is given by the comment
 * above its constant.
 */
package com.zaldanor

object LoginUiLogEvents {
    /**
     * VIP页弹窗弹出
     */
    const val VIP_LOGIN_OPEN = "vip_login_open"
    /**
     * VIP页弹窗关闭
     */
    const val VIP_LOGIN_CLOSE  = "vip_login_close"
    /**
     * 	当前VIP页没有VIP权益
     */
    const val VIP_LOGIN_CLICK  = "vip_login_click"
    /**
     * VIP页没有VIP权益的弹窗-授权成功
     */
    const val VIP_LOGIN_SUCCESS = "vip_login_success"
    /**
     * VIP页没有VIP权益的弹窗-授权失败
     */
    const val VIP_LOGIN_FAIL  = "vip_login_fail"
    /**
     * 首次弹出登录弹窗
     */
    const val LOG_IN_CLICK  = "log_in_click"
    /**
     * 首次弹出登录弹窗，点击skip
     */
    const val SKIP_CLICK  = "skip_click"

    /**
    google登录
     */
    const val SIGN_IN_GOOGLE = "google"


}
