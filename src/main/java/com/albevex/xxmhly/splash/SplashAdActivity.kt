/*
 * Shows the configured splash ad in flContainer. When the ad's callback runs, it opens the main
 * screen and finishes so the ad is not returned to.
 */
package com.albevex.xxmhly.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.advert.SplashAd
import com.albevex.xxmhly.R
import com.albevex.xxmhly.databinding.ActivitySplashAdBinding
import com.albevex.xxmhly.homepage.bean.UpgradeBean

/**
 * 开屏广告：展示配置里的开屏广告位，广告关闭后进入首页
 */
class SplashAdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySplashAdBinding>(this, R.layout.activity_splash_ad)
        // SplashActivity puts this extra before starting this screen; the !! throws if the screen
        // is started without it.
        val settings = intent.getParcelableExtra<UpgradeBean>(UpgradeActivity.EXTRA_SETTINGS)!!
        SplashAd.show(this, settings.splashAd, binding.flContainer) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
