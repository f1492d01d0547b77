// Stand-in for the StatusBar library (not served by any registry here): only the calls the app makes.
package com.drake.statusbar

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt

/** Colours the status bar. */
fun Activity.statusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/** Dark status-bar text and icons when [darkMode] is true, light ones otherwise. */
@Suppress("DEPRECATION")
fun Activity.darkMode(darkMode: Boolean = true) {
    val decor = window.decorView
    decor.systemUiVisibility = if (darkMode) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
