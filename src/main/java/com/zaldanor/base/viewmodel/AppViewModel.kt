package com.zaldanor.base.viewmodel

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.ManagerSubscriptionPageType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.VipLevel
import com.zaldanor.component.generatedAPI.kotlinAPI.user.AndroidDeviceData
import com.zaldanor.component.generatedAPI.kotlinAPI.user.DeviceInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.User
import com.zaldanor.component.generatedAPI.kotlinAPI.user.UserAdditionalData
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.network.ApiServer
import java.util.Locale

/**
 * The app-wide state: the user and its membership, the device, language and country.
 */
class AppViewModel private constructor() {

    /** The signed-in user, kept across launches under key_user. */
    val user = MutableLiveData<User>(PersistData.get(KEY_USER) as User?)

    /**
     * Starts empty and is not persisted, so isVip stays false until a VipInfo is set.
     */
    val vipInfo = MutableLiveData<VipInfo>()

    var additionalData: UserAdditionalData? = null

    var location: Location? = null

    /**
     * Created on first read, then reused.
     */
    val deviceInfo: DeviceInfo by lazy { DeviceInfo() }

    val deviceDetailInfo: AndroidDeviceData by lazy { AndroidDeviceData() }

    /**
     * Only Japanese is told apart; every other language is sent as English.
     */
    val languageCode: LanguageCode
        get() = if (Locale.getDefault().language == "ja") LanguageCode.Japanese else LanguageCode.English

    /**
     * A language-only locale has an empty country, which is sent as US.
     */
    val countryCode: String
        get() = Locale.getDefault().country.ifEmpty { "US" }

    fun updateUser(user: User) {
        // Stored under key_user so the next launch starts with this user.
        PersistData.set(KEY_USER, user)
        this.user.value = user
    }

    fun updateUserAndToken(user: User, accessToken: String, additionalData: UserAdditionalData?) {
        // The token is stored before the user is published, so anything reacting to the new user
        // already finds it.
        PersistData.set(ApiServer.KEY_ACCESS_TOKEN, accessToken)
        this.additionalData = additionalData
        updateUser(user)
    }

    /** Also sets the membership management page: the trial's (PAGE1), a paid plan's (PAGE2), none without a plan. */
    fun updateUserVipInfo(vipInfo: VipInfo) {
        this.vipInfo.value = vipInfo
        // sku is checked first, so a trial without a sku still gives NONE.
        membershipManageType = when {
            vipInfo.sku == null -> ManagerSubscriptionPageType.NONE
            vipInfo.isTrial == true -> ManagerSubscriptionPageType.PAGE1
            else -> ManagerSubscriptionPageType.PAGE2
        }
    }

    /** The server's client settings (GetConfigMessage). */
    var clientConfig: MutableMap<String, String>? = null

    /** Set when a purchase was made but its verification did not confirm it: the user is not VIP for it. */
    var vipPending = false
        private set

    /**
     * Once set, vipPending stays true for this instance.
     */
    fun updateUserPendingVipInfo() {
        vipPending = true
    }

    companion object {
        private const val KEY_USER = "key_user"

        /**
         * Read once, when the companion loads, so these do not follow rotation. For example, 720 ×
         * 1600 gives PICTURE_HEIGHT 1080 * 1600 / 720 = 2400.
         */
        @JvmField
        val SCREEN_WIDTH = Resources.getSystem().displayMetrics.widthPixels

        @JvmField
        val SCREEN_HEIGHT = Resources.getSystem().displayMetrics.heightPixels

        /** The height of a 1080-wide picture of the screen's shape. */
        @JvmField
        val PICTURE_HEIGHT = 1080 * SCREEN_HEIGHT / SCREEN_WIDTH

        /**
         * Created once on first access, under a lock.
         */
        @get:JvmName("instanceValue")
        val instance: AppViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppViewModel() }

        fun getInstance() = instance

        /** Set from the user's membership (updateUserVipInfo); NONE hides the management entry. */
        @get:JvmName("membershipManageTypeValue")
        var membershipManageType = ManagerSubscriptionPageType.NONE

        /**
         * Kept on the companion, so it is shared by all callers and starts as NONE with each
         * process.
         */
        fun getMembershipManageType() = membershipManageType

        /** A member at any level above NONE, by the server's VIP card. */
        @get:JvmName("isVipValue")
        val isVip: Boolean
            get() = instance.vipInfo.value?.vipLevel.let { it != null && it != VipLevel.NONE }

        fun isVip() = isVip

        /**
         * A trial counts only while vipLevel is above NONE.
         */
        fun isTrial() = isVip && instance.vipInfo.value?.isTrial == true
    }
}
