/*
 * Handles the result of sending a support ticket message from the email input fragment.
 * ResponseUtil.handleResult passes the resource to the anonymous handler's success or error
 * method. Both methods first hide the fragment's progress. They then log a send_email event
 * through the fragment's parent activity. On success the got-it dialog is shown; on failure an
 * error toast is shown.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import androidx.lifecycle.Observer

import com.zaldanor.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.dialog.MembershipGotItDialog
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.app.ResUtils

class AddSubscriptionObserver(private val fragment: MembershipManageEmailInputFragment) :
    Observer<Resource<SendSupportTicketMessage>> {
    override fun onChanged(resource: Resource<SendSupportTicketMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<SendSupportTicketMessage>() {
            // A success with null data counts as a failure. It logs send_email_failure and shows
            // the same request-failed text as a non-network error.
            override fun success(data: SendSupportTicketMessage?) {
                fragment.hideProgress()
                if (data != null) {
                    fragment.parentActivity?.logMembershipEvent("send_email_succeed")
                    // The dialog is shown only while the fragment still has an activity; otherwise
                    // nothing appears.
                    fragment.activity?.supportFragmentManager?.let {
                        MembershipGotItDialog().show(it, "membership_manage_got_it_dialog")
                    }
                } else {
                    fragment.parentActivity?.logMembershipEvent("send_email_failure")
                    val errorMsg = ResUtils.getString(R.string.membership_manage_text_cancel_request_failed)
                    fragment.popupErrorToast(errorMsg)
                }
            }

            override fun error(e: Throwable?) {
                fragment.hideProgress()
                fragment.parentActivity?.logMembershipEvent("send_email_failure")
                // A NetworkException gets the no-connection tip. Any other error, or a null one,
                // gets the generic request-failed text.
                if (e is NetworkException) {
                    val errorMsg = ResUtils.getString(R.string.text_no_connection_tip)
                    fragment.popupErrorToast(errorMsg)
                } else {
                    val errorMsg = ResUtils.getString(R.string.membership_manage_text_cancel_request_failed)
                    fragment.popupErrorToast(errorMsg)
                }
            }
        })
    }
}
