package com.albevex.xxmhly.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.throttleClick
import com.albevex.xxmhly.comic.bean.BookBean
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.databinding.ActivityComicDetailBinding
import com.albevex.xxmhly.homepage.NetworkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * 漫画详情：封面、书名、状态、简介、评分，章节列表，收藏和开始阅读
 */
class ComicDetailActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_BOOK = "book"

        @JvmStatic
        fun start(context: Context, book: BookItemBean) {
            val intent = Intent(context, ComicDetailActivity::class.java)
            // The book travels in the Intent as Gson JSON. onCreate reads it back under the same
            // key.
            intent.putExtra(EXTRA_BOOK, Gson().toJson(book))
            context.startActivity(intent)
        }
    }

    private val gson = Gson()
    lateinit var binding: ActivityComicDetailBinding
    private lateinit var book: BookItemBean
    private val chapters = mutableListOf<BookBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_detail)
        book = gson.fromJson(intent.getStringExtra(EXTRA_BOOK), BookItemBean::class.java)
        showBook()

        binding.rvChapterList.layoutManager = LinearLayoutManager(this)
        binding.rvChapterList.adapter = ChapterAdapter(chapters) { chapter -> read(chapter) }
        binding.ivBack.setOnClickListener { finish() }
        binding.btnFav.throttleClick { toggleFavorite() }
        binding.btnStartRead.throttleClick {
            // Resumes at the chapter id that ReaderActivity stored under book_<id>. It falls back
            // to the first chapter, and does nothing while the list is empty.
            val lastId = getSharedPreferences("reading_progress", MODE_PRIVATE).getString("book_${book.id}", null)
            (chapters.find { it.id == lastId } ?: chapters.firstOrNull())?.let { read(it) }
        }

        lifecycleScope.launch {
            NetworkManager.loadSeries(book.id)?.let { detail ->
                book = detail.copy(coverUrl = book.coverUrl.ifEmpty { detail.coverUrl }, score = book.score)
                showBook()
            }
            // Runs after loadSeries, with the possibly updated book. A null result leaves the
            // current list as it is.
            NetworkManager.loadChapters(book.id)?.let { list ->
                chapters.clear()
                chapters.addAll(list)
                binding.rvChapterList.adapter?.notifyDataSetChanged()
                getSharedPreferences("chapter_list_cache", MODE_PRIVATE).edit()
                    .putString("series_${book.id}", gson.toJson(list)).apply()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a favourite changed on another screen shows on return.
        showFavorite()
    }

    private fun showBook() {
        binding.tvTitle.text = book.name.ifBlank { book.title }
        // Any status other than ENDED, including an empty one, shows as ongoing.
        binding.tvStatus.text = if (book.status == "ENDED") "已完结" else "连载中"
        binding.tvDesc.text = book.summary
        // One decimal, for example 8.46 is shown as "8.5".
        binding.tvScoreVal.text = String.format("%.1f", book.score)
        binding.tvPopularity.text = "人气 ${book.viewCount}"
        binding.tvRank.text = book.contentTags.joinToString(" ")
        ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
    }

    private fun read(chapter: BookBean) {
        ReaderActivity.start(this, book, chapters, chapters.indexOf(chapter))
    }

    private fun favorites(): MutableList<BookItemBean> {
        val json = getSharedPreferences("fav_books", MODE_PRIVATE).getString("fav_list", null)
        // No stored list gives a new empty mutable list.
        return if (json == null) mutableListOf() else gson.fromJson(json, object : TypeToken<MutableList<BookItemBean>>() {}.type)
    }

    private fun toggleFavorite() {
        val list = favorites()
        // removeAll returns false when no entry has this id. An absent book is then added, and a
        // present one removed.
        if (!list.removeAll { it.id == book.id }) list.add(book)
        getSharedPreferences("fav_books", MODE_PRIVATE).edit().putString("fav_list", gson.toJson(list)).apply()
        showFavorite()
    }

    private fun showFavorite() {
        val isFav = favorites().any { it.id == book.id }
        binding.ivFav.setImageResource(if (isFav) R.mipmap.collected else R.mipmap.collect)
    }
}
