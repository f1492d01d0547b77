/*
 * Lists favorited books, read as a Gson-encoded JSON array from the fav_books SharedPreferences
 * file, and opens ComicDetailActivity when one is tapped. favoriteBooks is passed to the adapter
 * at construction; loadFavoriteBooks refills it in place and then notifies the adapter. Loading
 * runs from initData and again on every onResume, so the list picks up favorites changed on other
 * screens. The empty text and the list swap visibility after each load.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.databinding.ActivityFavoriteListBinding

/**
 * 我的收藏页面
 * 展示用户收藏的书籍列表
 */
class FavoriteListActivity : EngineToolbarActivity<ActivityFavoriteListBinding>(R.layout.activity_favorite_list) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            var intent = Intent(context, FavoriteListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val favoriteBooks = mutableListOf<BookItemBean>()
    /**
     * Assigned in initView. loadFavoriteBooks calls it, so initView must have run before any load.
     */
    private lateinit var adapter: FavoriteListAdapter

    override fun initView() {
        // 设置状态栏为白色
        statusBarColor(ContextCompat.getColor(this,android.R.color.white))
        // 设置黑色状态栏文字
        darkMode(true)

        title = "我的收藏"

        // 设置RecyclerView
        adapter = FavoriteListAdapter(favoriteBooks) { book ->
            ComicDetailActivity.start(this, book)
        }
        binding.rvFavoriteList.layoutManager = LinearLayoutManager(this)
        binding.rvFavoriteList.adapter = adapter

        // 根据数据显示空状态
        if (favoriteBooks.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvFavoriteList.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvFavoriteList.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        loadFavoriteBooks()
    }

    override fun onResume() {
        super.onResume()
        loadFavoriteBooks()
    }

    private fun loadFavoriteBooks() {
        // 从SharedPreferences加载收藏数据
        val list = getFavoriteBooks()
        favoriteBooks.clear()
        favoriteBooks.addAll(list)
        adapter.notifyDataSetChanged()

        // 更新空状态显示
        if (favoriteBooks.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvFavoriteList.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvFavoriteList.visibility = View.VISIBLE
        }
    }

    private fun getFavoriteBooks(): List<BookItemBean> {
        return try {
            // A missing or empty fav_list value gives an empty list. Any exception, such as JSON
            // that Gson cannot parse into List<BookItemBean>, also yields an empty list instead of
            // propagating.
            val sp = getSharedPreferences("fav_books", MODE_PRIVATE)
            val json = sp.getString("fav_list", null)
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds BookItemBean objects rather than untyped maps.
                val type = object : TypeToken<List<BookItemBean>>() {}.type
                Gson().fromJson(json, type)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
