/*
 * Exercises the home, find and recommendation screens against the server that ServerTest starts
 * over its library, and checks that refusals leave the screens empty but running. Each test builds
 * an activity and uses waitFor until background loads reach the main looper, then asserts on the
 * bindings. Taps are checked through the next intent the activity started. The last test points
 * NetworkManager.serverUrl at a server with another apiKey and must point it back before its
 * second half.
 */
package com.albevex.xxmhly

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.find.ClassFragment
import com.albevex.xxmhly.homepage.HomePageFragment
import com.albevex.xxmhly.homepage.NetworkManager
import com.albevex.xxmhly.homepage.RecommendationActivity
import com.albevex.xxmhly.splash.MainActivity
import com.google.gson.Gson
import comicserver.ComicServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    /**
     * Each call builds and resumes a new MainActivity instance.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single() fails when zero or several home fragments are attached.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()

    @Test
    fun homeShowsTheServersBooksAndABannerTapOpensThatBook() {
        val activity = main()
        val home = activity.home()
        // Summaries are part of the wait, so the banner is checked only after every book has its
        // summary as well as its name.
        waitFor("sections") {
            home.bannerBooks.size == 3 && home.binding.rvRecentUpdates.adapter!!.itemCount == 3 &&
                home.bannerBooks.all { it.summary.isNotEmpty() }
        }
        // The banner holds the most viewed series, with their covers from the server.
        assertEquals(listOf("Book 1", "Book 2", "Book 3"), home.bannerBooks.map { it.name })
        // s01 comes first because writeLibrary gives series i a viewCount of 1000 - i, so s01 has
        // 999, the highest.
        assertEquals("${server.url}/api/v1/series/s01/thumbnail", home.bannerBooks[0].coverUrl)
        assertEquals(View.VISIBLE, home.binding.indicator3.visibility)
        assertEquals("Book 1", home.binding.layoutNewLarge.tvTitle.text.toString())
        assertEquals("Book 3", home.binding.layoutNewSmall2.tvTitle.text.toString())
        // Four matches the number of series that writeLibrary writes by default.
        assertEquals(4, home.binding.rvManBookList.adapter!!.itemCount)
        assertEquals(3, home.binding.rvFantasyHot.adapter!!.itemCount)

        // The banner moves on every 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After one 3-second tick the pager is on page 1 and the second indicator dot is fully
        // opaque.
        assertEquals(1, home.binding.vpBanner.currentItem)
        assertEquals(1f, home.binding.indicator2.alpha)

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how a page view
        // is reached for clicking.
        val pager = home.binding.vpBanner.getChildAt(0) as RecyclerView
        waitFor("banner page") { pager.findViewHolderForAdapterPosition(1) != null }
        pager.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, started.component!!.className)
        // The detail screen receives the book as a JSON extra named book, and banner page 1 holds
        // s02.
        assertEquals("s02", Gson().fromJson(started.getStringExtra("book"), BookItemBean::class.java).id)
    }

    @Test
    fun aFindPageListsItsCategoryAndAppendsTheNextPage() {
        // This rewrites the running server's library with 25 series. Odd-numbered ones are ENDED,
        // so 13 of them (1, 3, …, 25) count as finished.
        writeLibrary(library, seriesCount = 25)
        val activity = main()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
        // Tab 3 is the finished category, the same page the home finish shortcut opens in
        // StartTest.
        find.switchToTab(3)
        // Each tab is a page of the inner RecyclerView, and page 3 holds its own rv_tab_content
        // list, which is null until that page is bound.
        fun shownList() = (find.binding.vpContent.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)
            ?.itemView?.findViewById<RecyclerView>(R.id.rv_tab_content)
        waitFor("finished page") { shownList() != null }
        val list = shownList()!!
        // The first request brings ten rows, fewer than the 13 finished series, so a second page
        // is needed.
        waitFor("first page") { list.adapter!!.itemCount == 10 }
        assertEquals("Book 1", list.getChildAt(0).findViewById<TextView>(R.id.tv_book_title).text.toString())
        // Scrolling to the last row of the first page is what triggers the request for the next
        // page.
        list.scrollToPosition(9)
        // 13 of the 25 series are finished: the second page adds the other 3.
        waitFor("second page") { list.adapter!!.itemCount == 13 }
        list.getChildAt(0).performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun recommendationsListTheServersBooks() {
        val activity = Robolectric.buildActivity(RecommendationActivity::class.java).setup().get()
        waitFor("recommendations") { activity.binding.rvRecommendation.adapter!!.itemCount == 4 }
        activity.binding.rvRecommendation.getChildAt(1).performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusalsLeaveTheSectionsEmptyAndTheAppRunning() {
        // A server with a different apiKey refuses the app's requests, and use closes it before
        // the second half.
        ComicServer(library, apiKey = "another key").use { locked ->
            NetworkManager.serverUrl = locked.url
            val activity = main()
            // settle is used instead of waitFor because an empty result gives no condition to
            // watch.
            settle()
            assertEquals(0, activity.home().bannerBooks.size)
            assertEquals(0, activity.home().binding.rvRecentUpdates.adapter!!.itemCount)
            assertFalse(activity.isFinishing)
        }
        // Points the app back at the working server from ServerTest.
        NetworkManager.serverUrl = server.url
        val activity = main()
        // The server does not know this id, so the title comes from the bean passed in and the
        // chapter list stays empty.
        ComicDetailActivity.start(activity, BookItemBean(id = "unknown", name = "Unknown"))
        val detail = follow(activity, ComicDetailActivity::class.java)
        settle()
        assertEquals("Unknown", detail.binding.tvTitle.text.toString())
        assertEquals(0, detail.binding.rvChapterList.adapter!!.itemCount)
        assertFalse(detail.isFinishing)
    }
}
