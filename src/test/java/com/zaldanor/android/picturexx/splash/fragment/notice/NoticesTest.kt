/*
 * Hosts MessageListFragment on a bare FragmentActivity with a Messages view model that the test
 * holds. The test then checks the rows, the paging and the restore against the stub server's three
 * messages. It waits until the view model reports no more pages and the third row is bound before
 * reading text and backgrounds.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The notices list (another version's screen, which nothing here opens) over the stub server's messages. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    private val server = StubServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theListShowsTheServersMessagesNewestFirstAndPagesToTheEnd() {
        server.start()
        server.signIn()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        // The view model is created here and passed in, so the test can read noMore, page and
        // dataList directly.
        val vm = MessageListFragment.Messages()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageListFragment(vm)).commitNow()

        val rv = host.findViewById<RecyclerView>(R.id.rv)
        // Both conditions are needed: paging must be finished, and the third row must be bound
        // before the rows are read.
        awaitMain { vm.noMore && rv.findViewHolderForAdapterPosition(2) != null }
        val rows = (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // A hidden text view reads as null, so a message without a detail shows as null in the
        // list below.
        fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        assertEquals(listOf("Your insect was identified", "Ann", "Welcome to Insect ID"), rows.map { it.text(R.id.tv_title) })
        assertEquals(listOf(null, "Nice find!", "Take a photo of an insect to identify it."), rows.map { it.text(R.id.tv_detail) })
        // Only the unread message is tinted.
        assertNull(rows[0].background)
        assertEquals(ContextCompat.getColor(host, R.color.Blue20639EDA), (rows[2].background as ColorDrawable).color)
        // The second page was empty: the list ends there.
        assertEquals(1, vm.page)
        // Three messages in total came from the first page.
        assertEquals(3, vm.dataList.size)

        // The list that the recreated screen restores loads the messages again.
        controller.recreate()
        // The recreated screen restores exactly one fragment, which must be a MessageListFragment.
        val restored = controller.get().supportFragmentManager.fragments.single() as MessageListFragment
        awaitMain { restored.getViewModel().noMore }
        // The restored list holds its own view model, which fetches the same three messages again.
        assertEquals(3, restored.getViewModel().dataList.size)
    }
}
