/*
 * Shows a contact page that only styles the status bar as transparent with dark text and sets the
 * title; the layout supplies all content, and initData loads nothing.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.databinding.ActivityContactBinding

/**
 * 联系我们页面
 */
class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Callers should pass an Activity context, since this intent adds no
            // FLAG_ACTIVITY_NEW_TASK.
            var intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // 设置状态栏为透明
        statusBarColor(ContextCompat.getColor(this,android.R.color.transparent))
        // 设置黑色状态栏文字
        darkMode(true)

        title = getString(R.string.mine_message)
    }

    override fun initData() {
    }
}
