package com.zaldanor.abtest

import com.google.gson.Gson
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AbtestTest {
    private val server = StubServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aVariableComesFromTheAssetAndThenFromTheServer() {
        // The start loaded the shipped definitions; with nobody signed in, the refresh could not run.
        assertEquals(257751, AbtestGetVariableRequest("conversion_page").toResult())

        server.start()
        val login = LoginInfo().apply { loginType = LoginType.GUEST; loginSecret = "device-1" }
        ServerConnector.appServer.sendMessageBlocking(LoginOrCreateMessage(login))
        AbtestInitRequest().post()
        val deadline = System.currentTimeMillis() + 10_000
        while (AbtestGetVariableRequest("conversion_page").toResult() == 257751 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val variable = AbtestGetVariableRequest("conversion_page").toResult()
        assertTrue(variable in listOf(257752, 257753))
        assertEquals("ab-conversion-2", AbtestGetVariableTestIdRequest("conversion_page", variable.toString()).toResult())

        // The next start reads what the refresh kept.
        val kept = Gson().fromJson(PersistDataReadRequest("core_abtesting_definitions").toResult(), GetAbtestingDefinitionsMessage::class.java)
        assertEquals(variable.toString(), kept.abtestingVariables["conversion_page"]!!.variable)
    }
}
