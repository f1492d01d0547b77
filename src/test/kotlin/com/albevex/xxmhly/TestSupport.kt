package com.albevex.xxmhly

import android.app.Activity
import android.os.Looper
import android.view.View
import com.albevex.xxmhly.homepage.NetworkManager
import comicserver.ComicServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, letting background work (OkHttp, Dispatchers.IO) finish. */
fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round runs what has been posted to the main thread, including results that
        // background threads posted since the previous round.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is always checked once more before the timeout fails the test.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        // Real sleep, so background threads get time to progress between rounds.
        Thread.sleep(20)
    }
}

/** Clicks [view] a second after the last tap, since taps within half a second of it are ignored. */
fun tap(view: View) {
    // Moves the looper clock one second, past the half second in which a repeat tap is ignored.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}

/** A PNG of one colour. */
fun png(rgb: Int): ByteArray {
    val image = BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 8) for (y in 0 until 12) image.setRGB(x, y, rgb)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/**
 * A library of [seriesCount] series s01, s02, ... (s01 the most viewed, odd ones ENDED), each with
 * [chapters] chapters of [pages] pages, and the app settings of channel "channel" from [settings].
 */
fun writeLibrary(root: File, seriesCount: Int = 4, chapters: Int = 3, pages: Int = 2, settings: String = "status=0\n") {
    for (i in 1..seriesCount) {
        // Two-digit ids: s01 to s99; from 100 on the ids grow longer.
        val series = File(root, "s%02d".format(i)).apply { mkdirs() }
        File(series, "series.properties").writeText(
            "title=Book $i\nstatus=${if (i % 2 == 1) "ENDED" else "ONGOING"}\ntags=tag$i,extra\n" +
                "summary=Summary $i\nviewCount=${1000 - i}\n"
        )
        for (c in 1..chapters) {
            val chapter = File(series, "%03d".format(c)).apply { mkdirs() }
            // Each page gets its own colour, for example chapter 1 page 2 is 0x102032.
            for (p in 1..pages) File(chapter, "p$p.png").writeBytes(png(0x102030 * c + p))
        }
    }
    File(root, "app").mkdirs()
    File(root, "app/channel.properties").writeText(settings)
}

/** Starts the stand-in server on a temporary library and points the app at it. */
abstract class ServerTest {
    lateinit var library: File
    lateinit var server: ComicServer

    open fun writeData(root: File) = writeLibrary(root)

    @Before
    fun startServer() {
        // A fresh directory per test, so no test sees another's files.
        library = Files.createTempDirectory("library").toFile()
        writeData(library)
        server = ComicServer(library)
        // serverUrl is shared by all tests and some tests change it, so it is set again before
        // each one.
        NetworkManager.serverUrl = server.url
    }

    @After
    fun stopServer() {
        server.close()
        library.deleteRecursively()
    }
}

/** Gives background calls that can't be watched time to end, then runs what they posted. */
fun settle() {
    // Half a second of real time for calls no condition can observe.
    Thread.sleep(500)
    waitFor { true }
}

/** Creates and shows the activity that [from] started last, as Android would. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    // Taking the intent removes it, so each started activity can be followed only once.
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}
