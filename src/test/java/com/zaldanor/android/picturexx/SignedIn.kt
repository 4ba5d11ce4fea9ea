package com.zaldanor.android.picturexx

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.picturexx.splash.DeeplinkHandlerActivity
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Runs the main looper until [done] holds (answers of the stub server come back on it). */
fun awaitMain(done: () -> Boolean) {
    // A 10-second limit keeps a condition that never holds from hanging the run.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The pause lets the stub server answer from its own threads between looper passes.
        Thread.sleep(10)
    }
    // Fails the test on timeout; done() is checked once more, so a condition met right at the
    // deadline still passes.
    assertTrue(done())
}

/** The text views with some text that are shown under [view], in layout order. */
fun shownTexts(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    // A shown TextView whose text is blank is left out.
    view is TextView -> listOf(view).filter { it.text.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs a guest in as the app's start does (the token is kept for the next requests); gives the user's server id. */
fun StubServer.signIn(): Long {
    val loginInfo = LoginInfo().apply { loginType = LoginType.GUEST; loginSecret = "device-18" }
    val answer = UserRepository.getInstance().initializeAppMethod(loginInfo, null)
    awaitMain { answer.value != null }
    // single() fails unless the store holds exactly one token, so this runs once per fresh server.
    return store.tokens.values.single()
}

/**
 * Starts the app from its launcher as a user does: the splash signs the device's guest in and keeps its user and
 * membership. The screens that the start opens are not launched; gives the user's server id.
 */
fun StubServer.startFromLauncher(): Long {
    val launcher = Robolectric.buildActivity(DeeplinkHandlerActivity::class.java).setup().get()
    awaitMain { launcher.isFinishing }
    // Clears the screens the start opened, so a test's nextStartedActivity sees only what it
    // started itself.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    return store.tokens.values.single()
}
