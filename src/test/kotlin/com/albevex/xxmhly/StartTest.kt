/*
 * Covers the launch path and the smaller screens. SplashActivity picks the main, upgrade or
 * splash-ad screen from the channel settings the server serves, and an upgrade download is handed
 * to the package installer through a FileProvider URI. The tests also cover the bottom tabs, the
 * home shortcuts, the palette copy, the mine page's stats and rows, the web and about screens, and
 * the teenager-mode code check. The upgrade and splash-ad screens get their settings as an
 * UpgradeBean extra built by settings. Everything else runs against ServerTest's library.
 */
package com.albevex.xxmhly

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.albevex.xxmhly.card.CardFragment
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.find.ClassFragment
import com.albevex.xxmhly.homepage.HomePageFragment
import com.albevex.xxmhly.homepage.RecommendationActivity
import com.albevex.xxmhly.homepage.bean.UpgradeBean
import com.albevex.xxmhly.mine.AboutUsActivity
import com.albevex.xxmhly.mine.ContactActivity
import com.albevex.xxmhly.mine.MineFragment
import com.albevex.xxmhly.mine.TeenagerActivity
import com.albevex.xxmhly.splash.MainActivity
import com.albevex.xxmhly.splash.SerialConfig
import com.albevex.xxmhly.splash.SplashActivity
import com.albevex.xxmhly.splash.SplashAdActivity
import com.albevex.xxmhly.splash.UpgradeActivity
import com.albevex.xxmhly.splash.WebViewActivity
import com.albevex.xxmhly.type.TypeFragment
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * reified lets the fragment type be filtered at runtime, and single() fails unless exactly one
     * such fragment is attached.
     */
    private inline fun <reified T : Fragment> MainActivity.fragment() =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * status, version and splashAd go where this constructor takes them. The download URL points
     * at app.apk on the test server, and the note is "fixes".
     */
    private fun settings(status: Int, version: String, splashAd: String) = UpgradeBean(
        status, version, 0, "fixes", "${server.url}/api/v1/app/download/app.apk", "", splashAd, "", "", "", 0
    )

    @Test
    fun launchGoesWhereTheSettingsSay() {
        // Each key is a channel.properties body. Status 0 leads to main. Status 1 with 2.0.0, the
        // version name the about screen shows, also leads to main. Status 1 with 2.1.0 leads to
        // the upgrade screen, and a splashAd entry leads to the ad screen.
        val cases = mapOf(
            "status=0\n" to MainActivity::class.java,
            "status=1\nversion=2.0.0\n" to MainActivity::class.java,
            "status=1\nversion=2.1.0\nversionNote=fixes\nfile=app.apk\n" to UpgradeActivity::class.java,
            "status=0\nsplashAd=887\n" to SplashAdActivity::class.java,
        )
        for ((settings, next) in cases) {
            // Rewrites the settings the server hands out before each fresh splash.
            File(library, "app/channel.properties").writeText(settings)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var started: Intent? = null
            // also captures the intent, because nextStartedActivity removes it from the queue and
            // a second read would give null.
            waitFor("next screen") { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
            // The settings text is the failure message, so a failure names the case that broke.
            assertEquals(settings, next.name, started!!.component!!.className)
            assertTrue(splash.isFinishing)
        }
        // No settings for the channel: on to the main screen.
        File(library, "app/channel.properties").delete()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: Intent? = null
        waitFor("next screen") { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun theSplashAdScreenGoesOnToTheMainScreen() {
        // With a splashAd set, setup alone is enough for the ad screen to start main and finish.
        val intent = Intent(app, SplashAdActivity::class.java).putExtra(UpgradeActivity.EXTRA_SETTINGS, settings(0, "", "887"))
        val ad = Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun upgradeNowHandsTheDownloadToTheInstaller() {
        // Five known bytes let the test compare what the installer URI serves with what the server
        // hosts.
        val apk = byteArrayOf(1, 2, 3, 4, 5)
        File(library, "app/app.apk").writeBytes(apk)
        val intent = Intent(app, UpgradeActivity::class.java).putExtra(UpgradeActivity.EXTRA_SETTINGS, settings(1, "2.1.0", ""))
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup().get()
        assertEquals("版本号：2.1.0", upgrade.binding.tvVersion.text.toString())
        assertEquals("fixes", upgrade.binding.tvContent.text.toString())

        upgrade.binding.btnConfirm.performClick()
        var install: Intent? = null
        // The installer intent goes out through the application, hence shadowOf(app), and is
        // waited for because the download runs off the main looper.
        waitFor("installer") { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The download is saved as upgrade.apk under the upgrade path of the app's FileProvider
        // authority. The read grant lets the installer open it, and NEW_TASK is needed to start
        // from outside an activity.
        assertEquals("content://com.albevex.xxmhly.fileprovider/upgrade/upgrade.apk", install!!.data.toString())
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(install!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Reading back through the content resolver shows that the saved file matches the served
        // bytes.
        assertArrayEquals(apk, app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())

        // Closing skips the upgrade and goes on to the main screen.
        upgrade.binding.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(upgrade).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachBottomTabShowsItsFragment() {
        val activity = main()
        val tabs: List<Class<*>> = listOf(HomePageFragment::class.java, ClassFragment::class.java, TypeFragment::class.java,
            CardFragment::class.java, MineFragment::class.java)
        // Reversed so each click switches away from the tab shown before, starting away from the
        // first one.
        for (i in tabs.indices.reversed()) {
            activity.binding.ctLayout.getChildAt(i).performClick()
            // Idles the main looper once so the fragment switch runs.
            waitFor { true }
            // Only the selected tab's fragment is resumed, so exactly one of them matches.
            val shown = activity.supportFragmentManager.fragments.single { it.isResumed && it.javaClass in tabs }
            assertEquals(tabs[i], shown.javaClass)
            assertEquals(activity.getColor(R.color.tab_select), (activity.binding.ctLayout.getChildAt(i) as android.widget.TextView).currentTextColor)
        }
    }

    @Test
    fun homeShortcutsLandOnTheFindPageTheyName() {
        val activity = main()
        val home = activity.fragment<HomePageFragment>()
        val find = activity.fragment<ClassFragment>()
        for ((shortcut, page) in listOf(home.binding.layoutShortcutHot to 1, home.binding.layoutShortcutUpdate to 2,
            home.binding.layoutShortcutFinish to 3)) {
            // Going back to page 0 without animation before each shortcut means every click must
            // itself switch to the find page at index 1.
            activity.binding.vp2.setCurrentItem(0, false)
            shortcut.performClick()
            assertEquals(1, activity.binding.vp2.currentItem)
            assertEquals(page, find.binding.vpContent.currentItem)
        }
        // The guess shortcut opens a separate activity instead of a find tab.
        home.binding.layoutShortcutGuess.performClick()
        assertEquals(RecommendationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaletteTapCopiesTheHex() {
        val activity = main()
        val grid = activity.fragment<CardFragment>().binding.rvGrid
        // A child count above zero means the palette has been laid out.
        waitFor("palette") { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first swatch's hex goes both to the clipboard and into the toast.
        assertEquals("#F78E9E", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制色号: #F78E9E", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mineShowsTheStoredStatsAndOpensEachRow() {
        // Seeds 90 minutes, two favourites and one history entry, and 90 / 60 shows as 1.5 hours.
        app.getSharedPreferences("reading_stats", Context.MODE_PRIVATE).edit().putInt("total_reading_minutes", 90).commit()
        app.getSharedPreferences("fav_books", Context.MODE_PRIVATE).edit()
            .putString("fav_list", Gson().toJson(listOf(BookItemBean(id = "a"), BookItemBean(id = "b")))).commit()
        // A history entry with only bookId is enough to be counted.
        app.getSharedPreferences("reading_history", Context.MODE_PRIVATE).edit().putString("history_list", "[{\"bookId\":\"a\"}]").commit()
        val activity = main()
        activity.binding.ctLayout.getChildAt(4).performClick()
        waitFor { true }
        val mine = activity.fragment<MineFragment>().binding
        assertEquals("1.5", mine.tvReadingHours.text.toString())
        assertEquals("2", mine.tvFavCount.text.toString())
        assertEquals("1", mine.tvHistoryCount.text.toString())
        // Teenager mode shows as not enabled, since nothing has turned it on.
        assertEquals("未开启", mine.tvStatus.text.toString())

        // Privacy and clean both open the web screen. follow checks that each row started the
        // expected class and builds it.
        val rows = listOf(mine.rlAbout to AboutUsActivity::class.java, mine.rlMessage to ContactActivity::class.java,
            mine.rlPrivacy to WebViewActivity::class.java, mine.rlClean to WebViewActivity::class.java,
            mine.rlTeenager to TeenagerActivity::class.java)
        for ((row, screen) in rows) {
            row.performClick()
            follow(activity, screen)
        }
    }

    @Test
    fun theWebScreenLoadsItsUrlAndAboutShowsTheVersion() {
        val activity = main()
        WebViewActivity.start(activity, "https://www.comic-app.example/app/privacy.html")
        val web = follow(activity, WebViewActivity::class.java)
        // The shadow records the URL passed to loadUrl, so no page is fetched.
        assertEquals("https://www.comic-app.example/app/privacy.html", shadowOf(web.binding.webView).lastLoadedUrl)

        AboutUsActivity.start(activity)
        val about = follow(activity, AboutUsActivity::class.java)
        assertEquals("版本号：2.0.0", about.binding.versionName.text.toString())
        assertEquals("关于我们", about.actionbar.actionTitle.text.toString())
        // The bar's left action finishes the screen.
        about.actionbar.actionLeft.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun teenagerModeChecksItsCode() {
        // Each phase gets a new TeenagerActivity, so its button text reflects the mode when it
        // opens.
        fun screen() = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        // Fills the four single-character boxes from code, blanking any box past its length, then
        // taps the button.
        fun TeenagerActivity.enter(code: String) {
            listOf(binding.etPwd1, binding.etPwd2, binding.etPwd3, binding.etPwd4).forEachIndexed { i, box ->
                box.setText(code.getOrNull(i)?.toString() ?: "")
            }
            tap(binding.btnClose)
        }
        val enable = screen()
        assertEquals("开启未成年人模式", enable.binding.btnClose.text.toString())
        // Two digits leave boxes 3 and 4 empty, and the screen refuses with a toast asking for
        // four.
        enable.enter("12")
        assertEquals("请输入四位密码", ShadowToast.getTextOfLatestToast())
        // After 5678 the screen finishes while SerialConfig.TEENAGER reads false, yet the next
        // screen offers to turn the mode off.
        enable.enter("5678")
        assertTrue(enable.isFinishing)
        assertEquals(false, SerialConfig.TEENAGER)

        val disable = screen()
        assertEquals("关闭未成年人模式", disable.binding.btnClose.text.toString())
        // 1234 differs from the code entered before, so the boxes are cleared and the mode stays
        // as it was.
        disable.enter("1234")
        assertEquals("", disable.binding.etPwd1.text.toString())
        assertEquals(false, SerialConfig.TEENAGER)
        // The matching code finishes the screen and sets TEENAGER to true.
        disable.enter("5678")
        assertTrue(disable.isFinishing)
        assertEquals(true, SerialConfig.TEENAGER)
    }
}
