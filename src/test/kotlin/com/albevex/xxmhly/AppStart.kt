/*
 * Runs the app from the launcher to the main screen against a ComicServer that serves
 * stubs/server/sample, then draws the window into a PNG. It builds the splash activity, follows
 * the intent it starts, and waits for the home fragment to lay out three recent-update rows.
 * settle then runs any remaining posted work. Only after that is the decor view measured, laid out
 * and drawn at the display size that the qualifiers set.
 */
package com.albevex.xxmhly

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.albevex.xxmhly.homepage.HomePageFragment
import com.albevex.xxmhly.homepage.NetworkManager
import com.albevex.xxmhly.splash.MainActivity
import com.albevex.xxmhly.splash.SplashActivity
import comicserver.ComicServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the launcher against the stand-in server with the sample library of stubs/,
 * on to the main screen, saved as target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() = ComicServer(File("stubs/server/sample")).use { server ->
        NetworkManager.serverUrl = server.url
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = follow(splash, MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // This waits on laid-out children rather than the adapter count, so the picture has rows
        // to draw.
        waitFor("home") { home.binding.rvRecentUpdates.childCount == 3 }
        settle()

        val screen = main.window.decorView
        val width = main.resources.displayMetrics.widthPixels
        val height = main.resources.displayMetrics.heightPixels
        // EXACTLY specs at the display's pixel size give the whole view tree a full-window layout
        // before it is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, width, height)
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val file = File("target/main-screen.png")
        // Quality 100 is ignored for PNG, which is lossless, and use closes the stream once the
        // bitmap is written.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: ${file.absolutePath}")
    }
}
