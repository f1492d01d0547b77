package com.albevex.xxmhly.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on a click, ignoring further clicks within [interval] ms of the last one that ran.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    // Starting at -interval lets the first click run whatever the clock reads.
    var lastRun = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the wall clock is changed.
        if (now - lastRun >= interval) {
            lastRun = now
            block()
        }
    }
}
