/*
 * Shows the about page with a transparent status bar and dark status-bar text, and fills in the
 * title and the app version.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.databinding.ActivityAboutUsBinding
import com.albevex.xxmhly.utils.StringUtils

/**
 * 关于我们页面
 */
class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {

        /**
         * JvmStatic lets Java callers use AboutUsActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) {
            var intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The version is substituted into the R.string.version format string, so it only appears if
     * that resource holds a matching placeholder.
     */
    override fun initView() {
        // 设置状态栏为透明
        statusBarColor(ContextCompat.getColor(this,android.R.color.transparent))
        // 设置黑色状态栏文字
        darkMode(true)

        // 设置版本号显示
        binding.versionName.text = String.format(getString(R.string.version), StringUtils.appVersionName)

        title = getString(R.string.about_version)
    }

    override fun initData() {
    }
}
