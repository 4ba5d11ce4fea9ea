/*
 * Drives the startup requests: an initialisation call whose payload depends on whether an access
 * token is stored, and a VIP card call. isOldUser reflects whether a "key_user" entry was
 * persisted when the view model was created.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.user.DeviceInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.network.model.Resource

class SplashViewModel : BaseViewModel() {

    /**
     * Read once at construction, so a later change to the stored "key_user" entry is not seen
     * unless the field is reassigned.
     */
    var isOldUser = PersistData.contains("key_user")

    fun initializeApp(loginInfo: LoginInfo): LiveData<Resource<InitialiseMessage>?> {
        // The parameter is shadowed by a nullable local so that it can be cleared when a token
        // exists.
        var loginInfo: LoginInfo? = loginInfo
        var deviceInfo: DeviceInfo? = null
        // A missing entry and an empty string both count as no token, because TextUtils.isEmpty is
        // true for null and for "".
        val accessToken = PersistData.get("key_access_token")
        // With a stored access token, neither login nor device info is sent
        if (!TextUtils.isEmpty(accessToken as String?)) {
            loginInfo = null
        } else {
            // Without a token, the caller's login info is sent together with AppViewModel's device
            // info, which is first given the current device detail info.
            deviceInfo = AppViewModel.getInstance().deviceInfo
            deviceInfo.deviceDetailInfo = AppViewModel.getInstance().deviceDetailInfo
        }
        return request(
            InitialiseMessage::class.java,
            UserRepository.getInstance().initializeAppMethod(loginInfo, deviceInfo)
        )
    }

    /**
     * 获取VIP卡片信息
     */
    fun getVipCard(): LiveData<Resource<GetVipCardMessage>?> {
        return request(
            GetVipCardMessage::class.java,
            UserRepository.getInstance().getVipCardMethod()
        )
    }


}
