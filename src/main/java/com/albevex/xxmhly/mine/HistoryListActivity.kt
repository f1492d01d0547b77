/*
 * Lists the reading history stored as a JSON array in the reading_history preferences and opens a
 * book's detail screen on tap. initView only sets the layout manager; initData decodes the list,
 * sets the adapter and toggles between the list and the empty text.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.databinding.ActivityHistoryListBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 阅读历史页面
 */
class HistoryListActivity : EngineToolbarActivity<ActivityHistoryListBinding>(R.layout.activity_history_list) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HistoryListActivity::class.java))
        }
    }

    override fun initView() {
        title = "阅读历史"
        binding.rvHistoryList.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // A missing key gives null, which is treated as an empty history.
        val json = getSharedPreferences("reading_history", MODE_PRIVATE).getString("history_list", null)
        val history: List<ReadingHistoryItem> =
            if (json == null) emptyList() else Gson().fromJson(json, object : TypeToken<List<ReadingHistoryItem>>() {}.type)
        // A tapped item becomes a BookItemBean with only id, name, cover and title set, where the
        // title reuses the book name.
        binding.rvHistoryList.adapter = HistoryListAdapter(history) { item ->
            ComicDetailActivity.start(
                this, BookItemBean(id = item.bookId, name = item.bookName, title = item.bookName, coverUrl = item.coverUrl)
            )
        }
        // Exactly one of the empty text and the list is visible.
        binding.tvEmpty.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
        binding.rvHistoryList.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
    }
}
