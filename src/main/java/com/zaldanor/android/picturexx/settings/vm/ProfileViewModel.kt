package com.zaldanor.android.picturexx.settings.vm

import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.UpdateMessage
import java.io.File

/** The profile page: the user read from the server and the update sent to it. */
class ProfileViewModel : BaseViewModel() {

    fun getUserProfile() {
        // The result arrives on the observable keyed by GetUserMessage.
        request(GetUserMessage::class.java, UserRepository.getInstance().getUserProfileMethod())
    }

    fun updateProfile(nickname: String?, avatar: File?, email: String?) {
        // The result arrives on the observable keyed by UpdateMessage. Each argument is passed as
        // given, null included.
        request(UpdateMessage::class.java, UserRepository.getInstance().updateProfileMethod(nickname, avatar, email))
    }
}
