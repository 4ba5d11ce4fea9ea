/*
 * Each method wraps its arguments in one generated API message, hands it to the shared appServer
 * and returns the LiveData of Resource that sendMessage gives back for that message type. The
 * repository keeps no state of its own besides the lazily created singleton.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.DeviceInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.UpdateAdditionalDataMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.UpdateMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.RemindUserToAttentionTrialMessage
import com.zaldanor.network.model.Resource
import java.io.File

/**
 * User requests.
 */
class UserRepository : BaseRepository() {

    companion object {
        @get:JvmName("instanceValue")
        val instance: UserRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }

        /**
         * Returns the same instance, created once on first access; SYNCHRONIZED makes concurrent
         * first calls create only one.
         */
        fun getInstance() = instance
    }

    /**
     * Either argument may be null and goes into the message as given.
     */
    fun initializeAppMethod(loginInfo: LoginInfo?, deviceInfo: DeviceInfo?): LiveData<Resource<InitialiseMessage>> {
        return appServer.sendMessage(InitialiseMessage(loginInfo, deviceInfo))
    }

    fun getVipCardMethod(): LiveData<Resource<GetVipCardMessage>> {
        return appServer.sendMessage(GetVipCardMessage())
    }

    fun getUserProfileMethod(): LiveData<Resource<GetUserMessage>> {
        return appServer.sendMessage(GetUserMessage())
    }

    fun updateProfileMethod(nickname: String?, avatar: File?, email: String?): LiveData<Resource<UpdateMessage>> {
        return appServer.sendMessage(UpdateMessage(nickname, avatar, email))
    }

    /**
     * content may be left out and then defaults to null.
     */
    fun sendSupportTicketMethod(email: String, supportType: SupportType, content: String? = null): LiveData<Resource<SendSupportTicketMessage>> {
        return appServer.sendMessage(SendSupportTicketMessage(email, supportType, content))
    }

    fun updateUserAdditionalDataMethod(emailNotificationEnabled: Boolean?, growsPriceLabel: String?): LiveData<Resource<UpdateAdditionalDataMessage>> {
        return appServer.sendMessage(UpdateAdditionalDataMessage(emailNotificationEnabled, growsPriceLabel))
    }

    /**
     * remindDays and email go to the message unchanged; no range check happens here.
     */
    fun sendRemindUserToAttentionTrialMessageMethod(remindDays: Int, email: String): LiveData<Resource<RemindUserToAttentionTrialMessage>> {
        return appServer.sendMessage(RemindUserToAttentionTrialMessage(remindDays, email))
    }
}
