/*
 * Opens the login page through LoginUiPageOpenRequest and checks its Google and email sign-ins
 * against the stub server, and also the policy links of the default login page. openLoginPage
 * posts the request and builds LoginPolicyMemo13192Activity from the intent that request starts.
 * awaitFinishing idles the main looper every 10 ms for up to 10 seconds until the activity is
 * finishing, then asserts that it is. signInByEmail opens the account page from the login page,
 * fills in the address and password and presses continue. It returns that page together with the
 * intent that opened it, so the test can feed the result back to the login page.
 */
package com.zaldanor.handler

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.android.core.route.network.GetUserIdRequest
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.startFromLauncher
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.loginPolicy.memo13192.LoginPolicyMemo13192Activity
import com.zaldanor.loginPolicy.memo13192.R
import com.zaldanor.loginui.AccountActivity
import com.zaldanor.loginui.LoginUiDefaultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.zaldanor.loginui.R as LoginR

@RunWith(RobolectricTestRunner::class)
class LoginUiPageOpenHandlerTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun openLoginPage(): LoginPolicyMemo13192Activity {
        // The last argument, 6143, comes back as the request code when the email page is opened.
        LoginUiPageOpenRequest("131921", "letter", 131921, 6143).post()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The memo argument must pick exactly this login page activity.
        assertEquals(LoginPolicyMemo13192Activity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginPolicyMemo13192Activity::class.java, intent).setup().get()
    }

    private fun awaitFinishing(activity: Activity) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLoginPageIsFoundFromItsMemo() {
        val page = openLoginPage()
        // The memo page labels its main button for Google sign-in.
        assertEquals("Continue with Google", page.findViewById<TextView>(R.id.tv_login).text.toString())
    }

    @Test
    fun aGoogleAccountSignsInOnTheServer() {
        val page = openLoginPage()
        page.findViewById<android.view.View>(R.id.login_rl).performClick()
        // The login row asks Google Sign-In for a result. Its request code and target are checked
        // before the test answers.
        val signIn = shadowOf(page).nextStartedActivityForResult
        assertEquals(18, signIn.requestCode)
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component!!.className)

        // Only the test can be Google: it answers with an account.
        val account = GoogleSignInAccount.zaa(
            "g-1", "id-token-1", "ann@example.com", "Ann", null, null, null, Long.MAX_VALUE, "g-1", emptySet<Scope>()
        )
        // The account goes back in the result under googleSignInAccount. Receiving it must make
        // the page sign in on the server and then finish.
        shadowOf(page).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        awaitFinishing(page)
        // single fails if the sign-in created anything other than exactly one user.
        val user = server.store.users.values.single()
        assertEquals(LoginType.GOOGLE.value, user.loginType)
        // The server stores the Google id token as this user's secret.
        assertEquals("id-token-1", user.secret)
        // The app-wide user now carries the id of the user the server created.
        assertEquals(user.id, AppViewModel.getInstance().user.value!!.userId)
    }

    private fun signInByEmail(page: LoginPolicyMemo13192Activity, email: String, password: String): Pair<Intent, AccountActivity> {
        page.findViewById<TextView>(R.id.inner_login).performClick()
        val opened = shadowOf(page).nextStartedActivityForResult
        // The email page opens for a result under the request code given in the open request.
        assertEquals(6143, opened.requestCode)
        val account = Robolectric.buildActivity(AccountActivity::class.java, opened.intent).setup().get()
        account.findViewById<EditText>(LoginR.id.et_email).setText(email)
        account.findViewById<EditText>(LoginR.id.et_password).setText(password)
        account.findViewById<TextView>(LoginR.id.tv_continue).performClick()
        return opened.intent to account
    }

    @Test
    fun emailSignInGoesToTheServerAndBackToTheLoginPageOnTheNewUser() {
        // A guest signs in first, so the email address must produce a different, new user.
        val guest = server.startFromLauncher()
        val page = openLoginPage()
        val (intent, account) = signInByEmail(page, "bob@example.com", "secret-1")
        awaitFinishing(account)
        // The account page finishes with RESULT_OK, which is what the login page receives next.
        assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
        val bob = server.store.users.values.single { it.email == "bob@example.com" }
        assertTrue(bob.id != guest)
        val user = AppViewModel.getInstance().user.value!!
        assertEquals(Triple(bob.id, bob.nickname, bob.email), Triple(user.userId, user.nickname, user.email))
        // The user-id route answers with the new user as well.
        assertEquals(bob.id, GetUserIdRequest().toResult())

        // Passing the account page's result back to the login page closes the login page too.
        shadowOf(page).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(page.isFinishing)

        // A wrong password for a known address keeps the signed-in user.
        val (_, again) = signInByEmail(openLoginPage(), "bob@example.com", "wrong")
        // The failed sign-in shows the login-fail string as a toast, while the account page stays
        // open.
        awaitMain { ShadowToast.getTextOfLatestToast() == again.getString(LoginR.string.text_login_fail) }
        assertEquals(bob.id, AppViewModel.getInstance().user.value!!.userId)
        assertTrue(!again.isFinishing)
    }

    @Test
    fun theDefaultLoginPagesPolicyWordsOpenTheTermsAndPrivacyPages() {
        // The default login page is built directly, without any open request.
        val page = Robolectric.buildActivity(LoginUiDefaultActivity::class.java).setup().get()
        val policy = page.findViewById<TextView>(LoginR.id.privacy)
        val text = policy.text as Spanned

        // Each clickable span is clicked in turn, and the intent it starts is read right away. The
        // span's covered text becomes the key, and the last path segment of arg_url in the
        // ContainerActivity arguments becomes the value.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).associate { span ->
            span.onClick(policy)
            val args = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getBundleExtra(ContainerActivity.ARG_ARGUMENTS)!!
            text.substring(text.getSpanStart(span), text.getSpanEnd(span)) to args.getString("arg_url")!!.substringAfterLast('/')
        }
        // Exactly two links, each opening its own HTML page.
        assertEquals(mapOf("Terms of Use" to "terms_of_use.html", "Privacy Policy" to "privacy_policy.html"), opened)
    }
}
