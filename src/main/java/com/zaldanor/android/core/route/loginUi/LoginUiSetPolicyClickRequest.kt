/*
 * Carries an Activity and a TextView to the loginUi set-policy-click route; answered with a
 * Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import android.app.Activity
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

class LoginUiSetPolicyClickRequest(val activity: Activity, val textView: TextView) :
    RouteRequest<Boolean>(UrlLoginUi.URL_LOGIN_UI_SET_POLICY_CLICK)
