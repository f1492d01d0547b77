package com.albevex.xxmhly.base

import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.albevex.xxmhly.databinding.LayoutEngineToolbarBinding

/**
 * Activity that shows layout_engine_toolbar (back button and the Activity title) above the
 * data-binding layout [contentLayoutId]; then [initView] runs, then [initData].
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: B
    lateinit var actionbar: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar and the content are stacked in a vertical LinearLayout built in code, with
        // the toolbar first.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        actionbar = LayoutEngineToolbarBinding.inflate(layoutInflater, root, true)
        actionbar.actionLeft.setOnClickListener { finish() }
        // Attached to root, so the content sits below the toolbar.
        binding = DataBindingUtil.inflate(layoutInflater, contentLayoutId, root, true)
        setContentView(root)
        initView()
        initData()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // The guard skips title changes that arrive before actionbar is set. Later titles are
        // copied into the toolbar.
        if (::actionbar.isInitialized) actionbar.actionTitle.text = title
    }

    abstract fun initView()

    abstract fun initData()
}
