// Stand-in for the Net library's NetConfig (not served by any registry here): only the member the app calls.
package com.drake.net

import android.app.Application

object NetConfig {
    /** The application, set by the app's Application class at start. */
    lateinit var app: Application
}
