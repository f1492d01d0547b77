/*
 * Picks the first real screen from the channel's app settings and then finishes, so Back does not
 * return to the splash. One request runs in the lifecycle scope. Its result leads to the upgrade
 * screen, the splash ad or the main screen, and a failed request leads to the main screen.
 */
package com.albevex.xxmhly.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.albevex.xxmhly.R
import com.albevex.xxmhly.databinding.ActivitySplashBinding
import com.albevex.xxmhly.homepage.NetworkManager
import com.albevex.xxmhly.utils.ChannelManager
import com.albevex.xxmhly.utils.StringUtils
import kotlinx.coroutines.launch

/**
 * 启动页：按渠道取应用配置，有新版本去升级页，有开屏广告去广告页，否则（或请求失败）进首页
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        lifecycleScope.launch {
            val settings = NetworkManager.loadAppSettings(ChannelManager.getChannelId(this@SplashActivity))?.data
            // Branch order gives an upgrade priority over an ad. Example: status 1 with a version
            // different from the installed version name goes to upgrade; status 1 with the same
            // version falls through to the ad check.
            val next = when {
                settings == null -> Intent(this@SplashActivity, MainActivity::class.java)
                settings.status == 1 && settings.version != StringUtils.appVersionName ->
                    Intent(this@SplashActivity, UpgradeActivity::class.java).putExtra(UpgradeActivity.EXTRA_SETTINGS, settings)
                // The ad screen gets the settings under UpgradeActivity's key, because
                // SplashAdActivity reads that key.
                settings.splashAd.isNotEmpty() ->
                    Intent(this@SplashActivity, SplashAdActivity::class.java).putExtra(UpgradeActivity.EXTRA_SETTINGS, settings)
                else -> Intent(this@SplashActivity, MainActivity::class.java)
            }
            startActivity(next)
            // Finishing after the start removes the splash from the back stack on every branch.
            finish()
        }
    }
}
