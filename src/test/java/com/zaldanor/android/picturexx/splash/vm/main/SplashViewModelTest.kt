/*
 * Runs SplashViewModel against the stub server and reads its LiveData results. await idles the
 * main looper every 10 ms until the LiveData has a value or 10 seconds pass, and then throws if
 * there is still none. The first test shows that once a token is stored, a second initialisation
 * reuses it, and that the VIP card request is made as that token's user. The second test stores a
 * token the server never issued and expects the failure to arrive as an ERROR resource, which is
 * also published on the observable for that message class.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.network.exception.ServerException
import com.zaldanor.network.model.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(live: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 10_000
        // Only a null value keeps the loop going, so a LiveData that posts null looks unanswered
        // until the deadline.
        while (live.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value!!
    }

    @Test
    fun initialisingStoresTheTokenAndTheNextOneSendsNoLoginInfo() {
        val loginInfo = LoginInfo().apply { loginType = LoginType.GUEST; loginSecret = "device-1" }
        assertEquals(Status.SUCCESS, await(SplashViewModel().initializeApp(loginInfo))!!.status)
        // The first initialisation must have stored the issued token for later requests.
        val token = PersistData.get("key_access_token") as String

        assertEquals(Status.SUCCESS, await(SplashViewModel().initializeApp(loginInfo))!!.status)
        // Login info would have signed in again and issued a second token.
        assertEquals(token, PersistData.get("key_access_token"))
        // The server has issued exactly one token across both initialisations.
        assertEquals(setOf(token), server.store.tokens.keys)

        val card = await(SplashViewModel().getVipCard())!!
        // The card belongs to the user that the server maps the stored token to.
        assertEquals(server.store.tokens[token], card.data!!.vipInfo.userId)
    }

    @Test
    fun aServerErrorReachesTheViewModelAsAnErrorResource() {
        PersistData.set("key_access_token", "a-token-the-server-never-issued")
        val vm = SplashViewModel()
        val result = await(vm.getVipCard())!!

        assertEquals(Status.ERROR, result.status)
        // The server's error code survives into the resource inside a ServerException.
        assertEquals(1002, (result.exception as ServerException).code)
        // The same resource object, not a copy with equal fields, is what the view model's
        // observable for GetVipCardMessage holds.
        assertSame(result, vm.getObservable(GetVipCardMessage::class.java).value)
    }
}
