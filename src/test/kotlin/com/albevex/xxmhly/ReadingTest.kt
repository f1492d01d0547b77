/*
 * Follows a book from its detail screen into the reader and out to the shelf, the mine page and
 * the favourite and history lists, checking what each step writes to SharedPreferences. The files
 * fav_books, chapter_list_cache, reading_progress, reading_history and reading_stats are read
 * directly, and some are seeded before a screen opens, so the assertions pin down stored keys and
 * JSON shapes. One lazily built MainActivity launches the screens, and follow turns each started
 * intent into the next activity.
 */
package com.albevex.xxmhly

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.ReaderActivity
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ReadingStatsManager
import com.albevex.xxmhly.mine.FavoriteListActivity
import com.albevex.xxmhly.mine.HistoryListActivity
import com.albevex.xxmhly.mine.MineFragment
import com.albevex.xxmhly.splash.MainActivity
import com.albevex.xxmhly.type.TypeFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReadingTest : ServerTest() {

    /**
     * A getter rather than a stored value, so every access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is built on first use. JUnit creates a new test instance per test, so each test gets
     * its own host.
     */
    private val host by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key gives an empty list, and the TypeToken keeps the generic element type for
     * Gson.
     */
    private fun favorites(): List<BookItemBean> = prefs("fav_books").getString("fav_list", null)
        ?.let { Gson().fromJson(it, object : TypeToken<List<BookItemBean>>() {}.type) } ?: emptyList()

    private fun detail(id: String): ComicDetailActivity {
        ComicDetailActivity.start(host, BookItemBean(id = id, name = "Book"))
        val detail = follow(host, ComicDetailActivity::class.java)
        // The wait covers both the adapter count and the laid-out rows, because chapterTitles and
        // the clicks read child views. Three is writeLibrary's default chapter count.
        waitFor("chapters") { detail.binding.rvChapterList.adapter!!.itemCount == 3 && detail.binding.rvChapterList.childCount == 3 }
        return detail
    }

    private fun chapterTitles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_chapter_title).text.toString() }

    @Test
    fun theDetailScreenListsChaptersAndTogglesTheFavourite() {
        val detail = detail("s02")
        assertEquals("Book 2", detail.binding.tvTitle.text.toString())
        // s02 is even, so writeLibrary marks it ONGOING, and the screen shows the ongoing label.
        assertEquals("连载中", detail.binding.tvStatus.text.toString())
        assertEquals("Summary 2", detail.binding.tvDesc.text.toString())
        assertEquals(listOf("第1话", "第2话", "第3话"), chapterTitles(detail.binding.rvChapterList))
        val cached = prefs("chapter_list_cache").getString("series_s02", null)!!
        // The chapter list is cached as JSON under series_<id>. Chapter ids are the series id, an
        // underscore and a three-digit number, and the number field is stored as text.
        assertTrue(cached.contains("\"id\":\"s02_001\"") && cached.contains("\"number\":\"1\""))

        // tap idles a second first, so two toggles in a row are both taken.
        tap(detail.binding.btnFav)
        assertEquals(listOf("s02"), favorites().map { it.id })
        // createdFromResId shows which mipmap the favourite icon was set from.
        assertEquals(R.mipmap.collected, shadowOf(detail.binding.ivFav.drawable).createdFromResId)
        tap(detail.binding.btnFav)
        assertEquals(emptyList<BookItemBean>(), favorites())
        assertEquals(R.mipmap.collect, shadowOf(detail.binding.ivFav.drawable).createdFromResId)
    }

    @Test
    fun readingMovesThroughPagesAndChaptersAndRecordsIt() {
        val detail = detail("s01")
        tap(detail.binding.btnFav)
        // Child 1 is the second chapter, so the reader opens on 第2话 at page 1 of 2.
        detail.binding.rvChapterList.getChildAt(1).performClick()
        // The reader is built from the detail screen's started intent. The controller is kept so
        // the reader can be paused, stopped and destroyed later.
        val readerScreen = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val reader = readerScreen.get()
        assertEquals("1/2", reader.binding.tvPageInfo.text.toString())
        assertEquals("Book 1 第2话", reader.binding.tvReaderTitle.text.toString())
        reader.binding.hintRight.performClick()
        assertEquals("2/2", reader.binding.tvPageInfo.text.toString())
        // A right tap on the last page moves to the next chapter, starting again at 1/2.
        reader.binding.hintRight.performClick()
        assertEquals("Book 1 第3话", reader.binding.tvReaderTitle.text.toString())
        assertEquals("1/2", reader.binding.tvPageInfo.text.toString())
        reader.binding.hintLeft.performClick()
        assertEquals("1/2", reader.binding.tvPageInfo.text.toString())

        reader.binding.ivChapter.performClick()
        // The chapter picker is a dialog, and ShadowDialog returns the newest one.
        val chapters = (ShadowDialog.getLatestDialog() as Dialog).findViewById<RecyclerView>(R.id.rv_chapters)
        waitFor("chapter rows") { chapters.childCount == 3 }
        chapters.getChildAt(0).performClick()
        assertEquals("Book 1 第1话", reader.binding.tvReaderTitle.text.toString())
        // Progress stores the chapter id under book_<id>, while the history entry stores the
        // chapter number as text, here "1".
        assertEquals("s01_001", prefs("reading_progress").getString("book_s01", null))
        val history: List<ReadingHistoryItem> = Gson().fromJson(
            prefs("reading_history").getString("history_list", null), object : TypeToken<List<ReadingHistoryItem>>() {}.type
        )
        assertEquals(listOf("s01" to "1"), history.map { it.bookId to it.lastReadChapter })

        // Half an hour of reading: the session began 30 minutes before the screen is left.
        val session = prefs("reading_stats").all.keys.single { it.startsWith("session_") }
        // Back-dating the session start by 30 × 60,000 ms makes destroying the reader add 30
        // minutes to the total.
        prefs("reading_stats").edit().putLong(session, System.currentTimeMillis() - 30 * 60_000).commit()
        readerScreen.pause().stop().destroy()
        assertEquals(30, ReadingStatsManager.getTotalReadingMinutes(app))
        // Start reading goes on from the last chapter read.
        tap(detail.binding.btnStartRead)
        // Index 0 is chapter 1, the chapter last picked in the dialog.
        assertEquals(0, shadowOf(detail).nextStartedActivity.getIntExtra("index", -1))

        // What the other screens show of it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Bottom tab 2 is the shelf and tab 4 the mine page. waitFor { true } idles the looper
        // once so the switch completes.
        main.binding.ctLayout.getChildAt(2).performClick()
        waitFor { true }
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<TypeFragment>().single().binding
        shelf.tvTabHistory.performClick()
        waitFor("history tab") { shelf.rvBookshelf.childCount == 1 }
        assertEquals("Book 1", shelf.rvBookshelf.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        main.binding.ctLayout.getChildAt(4).performClick()
        waitFor { true }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding
        // Thirty minutes shows as 0.5 hours, and favourites and history each hold one entry for
        // s01.
        assertEquals("0.5", mine.tvReadingHours.text.toString())
        assertEquals("1", mine.tvFavCount.text.toString())
        assertEquals("1", mine.tvHistoryCount.text.toString())

        FavoriteListActivity.start(main)
        val favorites = follow(main, FavoriteListActivity::class.java).binding.rvFavoriteList
        waitFor("favourite row") { favorites.childCount == 1 }
        val row = favorites.getChildAt(0)
        assertEquals("第1章", row.findViewById<TextView>(R.id.tvChapter).text.toString())
        // One of three chapters read shows as 33 percent, and a history written moments ago shows
        // the just-now label.
        assertEquals("已读 33%", row.findViewById<TextView>(R.id.tvReadProgress).text.toString())
        assertEquals("刚刚", row.findViewById<TextView>(R.id.tvLastReadTime).text.toString())
    }

    @Test
    fun unFavouritingInTheFavouriteListRemovesTheRowAndTheEntry() {
        // Seeds two favourites straight into prefs, in the JSON shape that favorites() reads back.
        prefs("fav_books").edit().putString(
            "fav_list", Gson().toJson(listOf(BookItemBean(id = "s01", name = "Book 1"), BookItemBean(id = "s02", name = "Book 2")))
        ).commit()
        FavoriteListActivity.start(host)
        val list = follow(host, FavoriteListActivity::class.java).binding.rvFavoriteList
        waitFor("rows") { list.childCount == 2 }
        // Tapping ivFavorite on the first row removes s01, so only Book 2's row and the s02 entry
        // remain.
        list.getChildAt(0).findViewById<ImageView>(R.id.ivFavorite).performClick()
        waitFor("row removed") { list.childCount == 1 }
        assertEquals("Book 2", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("s02"), favorites().map { it.id })
    }

    @Test
    fun theHistoryListOpensTheDetailScreen() {
        // The fourth argument, "2", is what the row shows as the last chapter read.
        val item = ReadingHistoryItem("s03", "Book 3", "", "2", System.currentTimeMillis())
        prefs("reading_history").edit().putString("history_list", Gson().toJson(listOf(item))).commit()
        HistoryListActivity.start(host)
        val history = follow(host, HistoryListActivity::class.java)
        waitFor("row") { history.binding.rvHistoryList.childCount == 1 }
        assertEquals("已阅第2章", history.binding.rvHistoryList.getChildAt(0).findViewById<TextView>(R.id.tvChapter).text.toString())
        history.binding.rvHistoryList.getChildAt(0).performClick()
        // Clicking the row starts the detail screen for s03, which follow builds.
        assertEquals("Book 3", follow(history, ComicDetailActivity::class.java).binding.tvTitle.text.toString())
    }
}
