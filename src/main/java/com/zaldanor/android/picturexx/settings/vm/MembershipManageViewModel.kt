/*
 * Sends the end-of-plan ticket with only the email and a fixed VIP_UNSUBSCRIPTION type, and
 * exposes the result as LiveData. Both supportTicket and sendSupportTicket use
 * SendSupportTicketMessage as their key, and the email page observes supportTicket.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.MutableLiveData
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.network.model.Resource

/** The membership pages: the request to end the plan, sent as a support ticket. */
class MembershipManageViewModel : BaseViewModel() {

    val supportTicket: MutableLiveData<Resource<SendSupportTicketMessage>>
        get() = getObservable(SendSupportTicketMessage::class.java)

    fun sendSupportTicket(email: String) {
        request(
            SendSupportTicketMessage::class.java,
            UserRepository.getInstance().sendSupportTicketMethod(email, SupportType.VIP_UNSUBSCRIPTION)
        )
    }
}
