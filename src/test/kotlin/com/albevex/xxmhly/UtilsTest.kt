/*
 * Checks the app's helpers under Robolectric: reading-time statistics, app metadata from the
 * manifest, channel settings and the Parcelable UpgradeBean, dp scaling and keyboard suppression,
 * image loading with its fallback icon, the custom dialog and the two book-list adapters. Each
 * test builds what it needs from the Robolectric application or from a freshly set-up Activity.
 * Image loading runs asynchronously against the comic server at server.url, so that test polls
 * with waitFor before it inspects drawables. The reading-stats test rewrites the stored date
 * itself to simulate a new day, so it relies on ReadingStatsManager keeping that date under
 * last_update_date.
 */
package com.albevex.xxmhly

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.DisplayUtils
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.comic.utils.ReadingStatsManager
import com.albevex.xxmhly.dial.CustomDialog
import com.albevex.xxmhly.homepage.bean.UpgradeBean
import com.albevex.xxmhly.mine.FavoriteBookAdapter
import com.albevex.xxmhly.mine.HistoryBookAdapter
import com.albevex.xxmhly.utils.ChannelManager
import com.albevex.xxmhly.utils.StringUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilsTest : ServerTest() {

    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the same preferences file that ReadingStatsManager writes, so the test can overwrite
     * its stored date directly.
     */
    private val stats get() = app.getSharedPreferences("reading_stats", Context.MODE_PRIVATE)

    @Test
    fun readingStatsCountTodayAndInTotal() {
        ReadingStatsManager.recordReadingTime(app, 10)
        ReadingStatsManager.recordReadingTime(app, 45)
        // The two sessions add up: 10 + 45 = 55 minutes, both today and in total.
        assertEquals(55, ReadingStatsManager.getTodayReadingMinutes(app))
        assertEquals(55, ReadingStatsManager.getTotalReadingMinutes(app))
        assertEquals(33 + 150, ReadingStatsManager.getTotalGrowthPoints(app))

        // Zero, negative and a session under a minute record nothing.
        ReadingStatsManager.recordReadingTime(app, 0)
        ReadingStatsManager.recordReadingTime(app, -5)
        // The value from startReadingSession goes straight back to endReadingSession, so the
        // session lasts far less than a minute.
        ReadingStatsManager.endReadingSession(app, ReadingStatsManager.startReadingSession(app))
        assertEquals(55, ReadingStatsManager.getTotalReadingMinutes(app))

        // A new day starts today's count from zero and keeps the total.
        stats.edit().putString("last_update_date", "2000-01-01").commit()
        // The commit() above writes synchronously, so the past date is already stored here and
        // today's count reads 0 before anything new is recorded.
        assertEquals(0, ReadingStatsManager.getTodayReadingMinutes(app))
        ReadingStatsManager.recordReadingTime(app, 6)
        assertEquals(6, ReadingStatsManager.getTodayReadingMinutes(app))
        // The total keeps counting across days: 55 + 6 = 61.
        assertEquals(61, ReadingStatsManager.getTotalReadingMinutes(app))
        // 6 minutes is 0.1 hours; the value is multiplied by 10 and compared with a tolerance, so
        // floating-point rounding cannot fail the check.
        assertEquals(1.0, ReadingStatsManager.getTodayReadingHours(app) * 10, 1e-9)
    }

    @Test
    fun stringUtilsReadTheManifest() {
        assertEquals("星星漫画", StringUtils.appName)
        assertEquals("2.0.0", StringUtils.appVersionName)
        assertEquals(200, StringUtils.appVersionCode)
        // A blank, null or empty argument is rejected: the version code falls back to -1, and the
        // name and version name fall back to null.
        assertEquals(-1, StringUtils.getAppVersionCode(" "))
        assertNull(StringUtils.getAppName(null))
        assertNull(StringUtils.getAppVersionName(""))
        // DEFAULT Base64 inserts line breaks, and stringToBitmap still decodes the text back into
        // the 8-pixel-wide image that png produced.
        assertEquals(8, StringUtils.stringToBitmap(Base64.encodeToString(png(0xff0000), Base64.DEFAULT))!!.width)
        // The install Intent is checked where the upgrade screen hands its download to the installer.
    }

    @Test
    fun channelAndUpgradeSettingsComeThrough() {
        assertEquals("channel", ChannelManager.getChannelId(app))
        assertEquals("official", ChannelManager.getChannelName(app))

        val bean = UpgradeBean(1, "2.1.0", 2, "note", "http://x/app.apk", "a", "s", "r", "f", "i", 5)
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from the first written field rather
        // than from the end.
        parcel.setDataPosition(0)
        assertEquals(bean, UpgradeBean.createFromParcel(parcel))
    }

    @Test
    fun displayUtilsScaleAndKeepTheKeyboardAway() {
        // dp2px multiplies by the screen density; at a density of 2, 10 dp would give 20 px.
        assertEquals(10f * app.resources.displayMetrics.density, DisplayUtils.dp2px(app, 10f))
        val field = EditText(app)
        DisplayUtils.setSoftInputMethod(field)
        assertFalse(field.showSoftInputOnFocus)
    }

    @Test
    fun imageLoadUtilLoadsServerCoversDataUrisAndFallsBack() {
        // other.png exists on the server's download route, so a refusal for views[3] comes from
        // the missing key and not from a missing file.
        File(library, "app/other.png").writeBytes(png(0x0000ff))
        val other = "${server.url}/api/v1/app/download/other.png"
        // setup() takes the Activity through create, start and resume, so the views below are
        // attached to a live window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val views = List(5) { ImageView(activity) }
        activity.setContentView(LinearLayout(activity).apply { views.forEach { addView(it, 40, 40) } })
        // The cover is protected: the server answers only with the X-API-Key header.
        ImageLoadUtil.showImgWithDefault(views[0], "${server.url}/api/v1/series/s01/thumbnail")
        ImageLoadUtil.showImgWithDefault(views[1], "data:image/png;base64," + Base64.encodeToString(png(0x00ff00), Base64.NO_WRAP))
        // The unknown series has no folder on the server, which answers 404, so this view must end
        // up with the app icon.
        ImageLoadUtil.showImgWithDefault(views[2], "${server.url}/api/v1/series/unknown/thumbnail")
        // Outside the covers and pages the fallback sends no key either, so the server refuses it.
        ImageLoadUtil.showImgWithDefault(views[3], other)
        // Loading finishes on other threads, so the test waits until each of the first four views
        // holds a drawable.
        waitFor("images") { views.take(4).all { it.drawable != null } }
        // Comparing with R.mipmap.ic_app separates real images (the first two views) from the
        // fallback icon (the last two).
        assertNotEquals(R.mipmap.ic_app, shadowOf(views[0].drawable).createdFromResId)
        assertNotEquals(R.mipmap.ic_app, shadowOf(views[1].drawable).createdFromResId)
        assertEquals(R.mipmap.ic_app, shadowOf(views[2].drawable).createdFromResId)
        assertEquals(R.mipmap.ic_app, shadowOf(views[3].drawable).createdFromResId)

        // A view given another image while its fallback still runs keeps the new image.
        ImageLoadUtil.showImgWithDefault(views[4], other)
        // The OkHttp message for this URL was logged once already for views[3]; a count of 2 means
        // the fallback for views[4] has started.
        waitFor("fallback") { ShadowLog.getLogsForTag("ImageLoadUtil").count { it.msg == "尝试使用OkHttp加载图片: $other" } == 2 }
        ImageLoadUtil.showImgWithDefault(views[4], "${server.url}/api/v1/series/s01/thumbnail")
        settle()
        // The late-failing fallback for the old URL must not replace the cover with the icon.
        assertNotEquals(R.mipmap.ic_app, shadowOf(views[4].drawable).createdFromResId)
    }

    @Test
    fun customDialogShowsItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a layout id, show() inflates that layout, so the chapter list is found without
        // calling setContentView.
        val dialog = CustomDialog(activity, 0, R.layout.dialog_reader_chapters)
        dialog.show()
        assertNotNull(dialog.findViewById<RecyclerView>(R.id.rv_chapters))

        // Built without a layout, it takes its theme and the content view the caller sets.
        val plain = CustomDialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        plain.setContentView(R.layout.dialog_reader_chapters)
        plain.show()
        // The fullscreen theme passed to the constructor makes the window non-floating, which
        // shows the theme was applied.
        assertFalse(plain.window!!.isFloating)
        assertNotNull(plain.findViewById<RecyclerView>(R.id.rv_chapters))
    }

    @Test
    fun bookAdaptersShowTitlesAndHandBackTheTappedItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val tapped = mutableListOf<Any>()
        // The book has no cover, so the cover view is expected to show the app icon.
        val book = BookItemBean(id = "s01", title = "Title only")
        val favorites = FavoriteBookAdapter(mutableListOf()) { tapped.add(it) }
        favorites.submitList(listOf(book))
        // The holder is created and bound by hand, with view type 0, without a layout pass.
        val holder = favorites.createViewHolder(list, 0)
        favorites.bindViewHolder(holder, 0)
        assertEquals("Title only", holder.itemView.findViewById<TextView>(R.id.tvFavTitle).text.toString())
        assertEquals(R.mipmap.ic_app, shadowOf(holder.itemView.findViewById<ImageView>(R.id.ivFavCover).drawable).createdFromResId)
        holder.itemView.performClick()

        val item = ReadingHistoryItem("s02", "Read book", "", "1", 1L)
        val history = HistoryBookAdapter(mutableListOf()) { tapped.add(it) }
        history.submitList(listOf(item))
        val historyHolder = history.createViewHolder(list, 0)
        history.bindViewHolder(historyHolder, 0)
        // The history rows reuse the favorites row layout, hence the same title id.
        assertEquals("Read book", historyHolder.itemView.findViewById<TextView>(R.id.tvFavTitle).text.toString())
        historyHolder.itemView.performClick()
        // Each click hands back the object that was bound to its row, in the order the rows were
        // tapped.
        assertEquals(listOf<Any>(book, item), tapped)
    }
}
