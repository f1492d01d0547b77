/*
 * Shows one web page whose address arrives in the launching intent: start puts the URL in an
 * extra, initView installs a plain WebViewClient, and initData loads that extra.
 */
package com.albevex.xxmhly.splash

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.databinding.ActivityWebviewBinding

/**
 * 网页：隐私政策、用户协议等
 */
class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun initView() {
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // The !! throws when the activity was launched without the url extra, so open it through
        // start.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
    }
}
