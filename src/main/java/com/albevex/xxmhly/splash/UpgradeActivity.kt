/*
 * Offers an upgrade described by the UpgradeBean in the intent, showing the new version and its
 * notes. Close goes to the main screen. Confirm runs download, which disables the button, streams
 * the package on the IO dispatcher into a cache file while posting progress to the bar, then
 * re-enables the button. On success the file goes to installApp; on failure the progress bar is
 * hidden and a toast asks the user to retry.
 */
package com.albevex.xxmhly.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.throttleClick
import com.albevex.xxmhly.databinding.ActivityUpgradeBinding
import com.albevex.xxmhly.homepage.NetworkManager
import com.albevex.xxmhly.homepage.bean.UpgradeBean
import com.albevex.xxmhly.utils.StringUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 版本升级：显示新版本和更新说明，立即升级下载安装包并交给安装器，关闭进入首页
 */
class UpgradeActivity : AppCompatActivity() {

    companion object {
        /** The UpgradeBean of the app settings, as a Parcelable. */
        const val EXTRA_SETTINGS = "settings"
    }

    lateinit var binding: ActivityUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        // The !! throws if the settings extra is absent, as it is when the screen is not started
        // from SplashActivity.
        val upgrade = intent.getParcelableExtra<UpgradeBean>(EXTRA_SETTINGS)!!
        binding.tvVersion.text = getString(R.string.version, upgrade.version)
        binding.tvContent.text = upgrade.versionNote
        binding.ivClose.throttleClick {
            startActivity(Intent(this@UpgradeActivity, MainActivity::class.java))
            finish()
        }
        binding.btnConfirm.throttleClick { download(upgrade.pathUrl) }
    }

    private fun download(url: String) {
        // A disabled button keeps a second tap from starting another download into the same file
        // while one runs.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.setText(R.string.upgrade_downloading)
        binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            // A fixed name, so each download overwrites the previous package.
            val file = File(cacheDir, "upgrade.apk")
            val done = withContext(Dispatchers.IO) {
                // The callback runs on the IO thread, so the bar is set through post on the UI
                // thread. NetworkManager.download only reports progress when the response gives a
                // content length.
                NetworkManager.download(url, file) { percent -> binding.progress.post { binding.progress.progress = percent } }
            }
            // The button is restored on both outcomes, so a failed download can be retried.
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.setText(R.string.upgrade_now)
            if (done) {
                StringUtils.installApp(file, "com.albevex.xxmhly.fileprovider")
            } else {
                binding.progress.visibility = View.GONE
                Toast.makeText(this@UpgradeActivity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
