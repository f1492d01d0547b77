/*
 * Shows the server's recommended books in a vertical list and opens a book's detail screen on tap.
 * initView attaches the shared adapter, and initData fetches the books once in the activity's
 * lifecycle scope. A null result, meaning a failed request, leaves the list empty.
 */
package com.albevex.xxmhly.homepage

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.databinding.ActivityRecommendationBinding
import kotlinx.coroutines.launch

/**
 * 猜你喜欢：服务器推荐的漫画
 */
class RecommendationActivity :
    EngineToolbarActivity<ActivityRecommendationBinding>(R.layout.activity_recommendation) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendationActivity::class.java))
        }
    }

    /**
     * Built with the activity so that initView and initData share one instance. Inside the lambda,
     * this is the activity, used as the context.
     */
    private val adapter = RecommendationAdapter { book -> ComicDetailActivity.start(this, book) }

    override fun initView() {
        title = "猜你喜欢"
        binding.rvRecommendation.layoutManager = LinearLayoutManager(this)
        binding.rvRecommendation.adapter = adapter
    }

    override fun initData() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed
            // first. The adapter is only updated when books came back.
            NetworkManager.loadRecommendBooks()?.let { adapter.updateData(it) }
        }
    }
}
