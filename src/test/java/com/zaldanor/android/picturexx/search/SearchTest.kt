/*
 * Drives the search page through its real activities against a StubServer that is started and
 * given signIn when the test class is built. A click on the home tab's search box records an
 * intent, and SearchActivity is built from that intent. Typing a keyword fills the result list,
 * and clicking a row starts the next activity. rows lays a RecyclerView out so that its children
 * exist, texts reads the first TextView of each row, and search types a word and reads the results
 * once their container is visible. The history test checks state that outlives a finished
 * activity.
 */
package com.zaldanor.android.picturexx.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit builds a new SearchTest for each test, so every test gets its own started server with
     * signIn applied, and tearDown stops it.
     */
    private val server = StubServer().start().apply { signIn() }

    @After
    fun tearDown() = server.stop()

    /** The search page as the home tab's search box opens it. */
    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.zaldanor.android.picturexx.splash.R.id.tv_home_search).performClick()
        // performClick only records the intent on the main activity's shadow. Building
        // SearchActivity from nextStartedActivity is what opens the page, with the extras the
        // click put there.
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * A RecyclerView makes row views only during layout, so the list is measured (0, 0 gives
     * UNSPECIFIED specs) and laid out at 1080 by 1920 first. Rows that fall outside that height
     * are not returned.
     */
    private fun SearchActivity.rows(id: Int): List<View> = findViewById<RecyclerView>(id).let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Walks each row one tree level at a time and stops when a level has no children, because
     * ifEmpty turns an empty level into null. The first TextView found is the row's text, and a
     * row without any TextView makes first() throw.
     */
    private fun SearchActivity.texts(id: Int) = rows(id).map { row ->
        generateSequence(listOf(row)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().first().text.toString()
    }

    /**
     * setText alone starts the search, with no submit step. The result list is read only after its
     * container turns visible.
     */
    private fun SearchActivity.search(word: String): List<String> {
        findViewById<EditText>(R.id.et_keyword).setText(word)
        awaitMain { findViewById<View>(R.id.ll_search_result_container).visibility == View.VISIBLE }
        return texts(R.id.rv_search_result)
    }

    @Test
    fun aTypedWordFindsTheStoredSpeciesAndOpensItsDetail() {
        val search = openSearch()

        assertEquals(listOf("Western Honey Bee"), search.search("honey"))
        // single() also asserts that there is exactly one result row. The detail intent is then
        // read from the application's shadow, not from the search activity's.
        search.rows(R.id.rv_search_result).single().performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailActivity::class.java, next).setup().get()
        val title = detail.findViewById<TextView>(com.zaldanor.android.picturexx.recognize.R.id.tv_title)
        awaitMain { title.text.isNotEmpty() }
        assertEquals("Western Honey Bee", title.text.toString())
    }

    @Test
    fun aWordNoSpeciesHoldsShowsTheEmptyResult() {
        assertEquals(listOf("No results found"), openSearch().search("zebra"))
    }

    @Test
    fun theKeywordOfAnOpenedResultIsInTheHistoryOnTheNextVisit() {
        val first = openSearch()
        // A first visit has no history, so the history block starts hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.cl_history).visibility)
        first.search("tick")
        first.rows(R.id.rv_search_result).single().performClick()
        // The history shown by the next page has to come from state that outlives this finished
        // activity.
        first.finish()

        val next = openSearch()
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.cl_history).visibility)
        assertEquals(listOf("tick"), next.texts(R.id.rv_history))
    }

    @Test
    fun aCategoryListsItsSpecies() {
        val search = openSearch()
        // Index 0 is the first category row. Both lists are sorted before comparing, so the order
        // in which the page shows the species is not checked.
        search.rows(R.id.rv_category)[0].performClick()
        awaitMain { search.findViewById<View>(R.id.ll_search_result_container).visibility == View.VISIBLE }

        assertEquals(listOf("Asian Tiger Mosquito", "Common Bed Bug", "Deer Tick").sorted(), search.texts(R.id.rv_search_result).sorted())
    }
}
