/*
 * Follows the fun bug facts page into the chatbot and checks the result chat sheet, against a
 * StubServer that is started and signed in before each test. messages waits until the chat list's
 * adapter holds at least the requested number of items. It then lays the list out tall enough for
 * those items to get views and reads each one as its text, its related questions joined with " |
 * ", or the welcome text. The first test ties each tip to the asset file named by its label and
 * follows Tell me more into the chat. The second opens the result sheet for a named insect.
 */
package com.zaldanor.android.picturexx.splash

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.chatbot2.R as ChatR
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.recognize.dialog.ResultChatbotBottomSheetDialogFragment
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FunBugFactChatTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * nextStartedActivity removes the intent it returns, so each call gives a later start, or null
     * when none is pending.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The chat's texts once it holds [count] messages (greeting, questions, answers, related questions). */
    private fun messages(root: View, count: Int): List<String> {
        val list = root.findViewById<RecyclerView>(ChatR.id.chatbot2_rv)
        awaitMain { (list.adapter?.itemCount ?: 0) >= count }
        // Exact specs of 1080 by 20000 give every expected message a view. Any item laid out past
        // that height would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { i ->
            val item = list.getChildAt(i)
            // Each item is tried as a text bubble, then as a related-questions row, then as the
            // welcome item. An item with none of these makes the last findViewById return null,
            // and reading its text throws.
            item.findViewById<TextView>(ChatR.id.chatbot2_tv_text)?.text?.toString()
                ?: item.findViewById<LinearLayout>(ChatR.id.chatbot2_ll_related)?.let { related ->
                    (0 until related.childCount).joinToString(" | ") { (related.getChildAt(it) as TextView).text }
                }
                ?: item.findViewById<TextView>(ChatR.id.chatbot2_tv_welcome).text.toString()
        }
    }

    @Test
    fun theFunFactsTellMoreOpensTheChatWhichAnswersTheTipThenATypedQuestionWithRelatedOnes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_home_fun_bug_facts).performClick()
        val facts = Robolectric.buildActivity(FunBugFactActivity::class.java, started()).setup().get()
        // The pager must have its tips before the loop below reads pages 1 to 4.
        awaitMain { (facts.binding.vp2.adapter?.itemCount ?: 0) > 0 }
        // Each tip shows under the label of its own kind.
        val files = mapOf("How to identify?" to "how_to_identify.txt", "How to know?" to "how_to_know.txt", "Quotes" to "quotes.txt")
        // Each page is set without animation and the main looper is idled, so the label matches
        // that page. getValue throws if the label is not one of the three keys.
        for (page in 1..4) {
            facts.binding.vp2.setCurrentItem(page, false)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val lines = facts.assets.open(files.getValue(facts.binding.tagTv.text.toString())).reader().readLines()
            assertTrue((facts.binding.vp2.adapter as FunBugFactActivity.TipsAdapter).getItem(page) in lines)
        }
        // On a "How to know?" tip, which names no insect.
        assertEquals("How to know?", facts.binding.tagTv.text.toString())
        facts.findViewById<View>(R.id.tv_more).performClick()
        val chatIntent = started()
        // The chat receives the tip through the questionMessage extra, with the fixed prompt
        // appended after a blank line.
        assertTrue(chatIntent.getStringExtra("questionMessage")!!.endsWith("\n\nTell me more"))

        val chat = Robolectric.buildActivity(FunbugsChatbotActivity::class.java, chatIntent).setup().get()
        // Four items: the welcome, the sent question, the answer at index 2, and the related
        // questions at index 3.
        val first = messages(chat.window.decorView, 4)
        assertTrue(first[0].startsWith("Hi, I'm Dr. Buzzy"))
        assertTrue(first[2].startsWith("I know these insects: Seven-spot Ladybird"))
        assertEquals("Does the Seven-spot Ladybird bite? | What family is the Seven-spot Ladybird in?", first[3])

        chat.findViewById<EditText>(ChatR.id.chatbot2_et).setText("Does the honey bee sting?")
        chat.findViewById<View>(ChatR.id.chatbot2_iv_send).performClick()
        // Seven items after the typed question: the first four, then the question, its answer and
        // new related questions, which drop(4) isolates.
        val next = messages(chat.window.decorView, 7)
        assertEquals(
            listOf(
                "Does the honey bee sting?",
                "The Western Honey Bee (Apis mellifera) belongs to the family Apidae. It is pollinator, stinging. " +
                    "Its bite or sting gives severe symptoms.",
                "Does the Western Honey Bee bite? | What family is the Western Honey Bee in?"
            ),
            next.drop(4)
        )
    }

    @Test
    fun theResultChatTalksAboutTheIdentifiedInsectWithoutNamingIt() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sheet is added through the host's fragment manager under the tag looked up below.
        // Idling runs the pending transaction before that lookup.
        ResultChatbotBottomSheetDialogFragment.open(host.supportFragmentManager, "Deer Tick")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("ResultChatbotBottomSheetDialogFragment")!!
        val root = sheet.requireView()
        root.findViewById<EditText>(ChatR.id.chatbot2_et).setText("Is it dangerous?")
        root.findViewById<View>(ChatR.id.chatbot2_iv_send).performClick()
        // Three items: the welcome, the typed question and the answer. The answer must name the
        // insect passed to open, although the question does not name it.
        val answer = messages(root, 3)[2]
        assertTrue(answer, answer.startsWith("The Deer Tick (Ixodes scapularis)"))
    }
}
