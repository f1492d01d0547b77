package com.albevex.xxmhly

import android.app.Application
import com.drake.net.NetConfig

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set in Application.onCreate, before any Activity starts a request.
        NetConfig.app = this
    }
}
