package com.albevex.xxmhly.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookBean
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.comic.utils.ReadingStatsManager
import com.albevex.xxmhly.databinding.ActivityReaderBinding
import com.albevex.xxmhly.dial.CustomDialog
import com.albevex.xxmhly.homepage.NetworkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 阅读页：一话的图片逐页显示，目录切换章节；记录阅读时长、阅读进度和阅读历史
 */
class ReaderActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_BOOK = "book"
        private const val EXTRA_CHAPTERS = "chapters"
        private const val EXTRA_INDEX = "index"

        @JvmStatic
        fun start(context: Context, book: BookItemBean, chapters: List<BookBean>, index: Int) {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(EXTRA_BOOK, Gson().toJson(book))
            intent.putExtra(EXTRA_CHAPTERS, Gson().toJson(chapters))
            intent.putExtra(EXTRA_INDEX, index)
            context.startActivity(intent)
        }
    }

    private val gson = Gson()
    lateinit var binding: ActivityReaderBinding
    private lateinit var book: BookItemBean
    private lateinit var chapters: List<BookBean>
    private var chapterIndex = 0
    private var page = 1
    private var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reader)
        book = gson.fromJson(intent.getStringExtra(EXTRA_BOOK), BookItemBean::class.java)
        // The index passed with the chapters refers to this same list.
        chapters = gson.fromJson(intent.getStringExtra(EXTRA_CHAPTERS), object : TypeToken<List<BookBean>>() {}.type)

        binding.ivBack.setOnClickListener { finish() }
        binding.hintLeft.setOnClickListener { turnPage(-1) }
        binding.hintRight.setOnClickListener { turnPage(1) }
        binding.ivChapter.setOnClickListener { showChapterDialog() }
        openChapter(intent.getIntExtra(EXTRA_INDEX, 0))
    }

    override fun onResume() {
        super.onResume()
        // A session runs from resume to pause. Its id is kept so the same session is ended.
        sessionId = ReadingStatsManager.startReadingSession(this)
    }

    override fun onPause() {
        super.onPause()
        sessionId?.let { ReadingStatsManager.endReadingSession(this, it) }
        // Cleared so that a pause without a new resume cannot end the session twice.
        sessionId = null
    }

    private fun openChapter(index: Int) {
        // Opening a chapter always starts at page 1 and saves the chapter as progress before the
        // page is shown.
        chapterIndex = index
        page = 1
        saveProgress(chapters[index])
        showPage()
    }

    /** Moves [step] pages; past the last page goes on to the next chapter. */
    private fun turnPage(step: Int) {
        // For example, page 5 of 5 with step 1 gives target 6, which opens the next chapter if
        // there is one.
        val target = page + step
        when {
            target in 1..chapters[chapterIndex].pagesCount -> {
                page = target
                showPage()
            }
            // Only moving forward past the end changes chapter. Going back from page 1 never opens
            // the previous chapter.
            target > 1 && chapterIndex + 1 < chapters.size -> openChapter(chapterIndex + 1)
            else -> Toast.makeText(this, if (step > 0) "已是最后一页" else "已是第一页", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPage() {
        val chapter = chapters[chapterIndex]
        binding.tvReaderTitle.text = "${book.name.ifBlank { book.title }} 第${chapter.number}话"
        // The counter is 1-based, for example "3/20".
        binding.tvPageInfo.text = "$page/${chapter.pagesCount}"
        ImageLoadUtil.showImgWithDefault(binding.ivReaderPage, NetworkManager.pageUrl(chapter.id, page))
    }

    private fun saveProgress(chapter: BookBean) {
        getSharedPreferences("reading_progress", MODE_PRIVATE).edit()
            .putString("book_${book.id}", chapter.id).apply()

        val historyPrefs = getSharedPreferences("reading_history", MODE_PRIVATE)
        val json = historyPrefs.getString("history_list", null)
        val history: MutableList<ReadingHistoryItem> =
            if (json == null) mutableListOf() else gson.fromJson(json, object : TypeToken<MutableList<ReadingHistoryItem>>() {}.type)
        // Each book keeps one entry. The old one is removed and the new one put first, so the list
        // runs newest first.
        history.removeAll { it.bookId == book.id }
        history.add(
            0,
            ReadingHistoryItem(
                book.id, book.name.ifBlank { book.title }, book.coverUrl, chapter.number, System.currentTimeMillis()
            )
        )
        historyPrefs.edit().putString("history_list", gson.toJson(history)).apply()
    }

    private fun showChapterDialog() {
        val dialog = CustomDialog(this, 0, R.layout.dialog_reader_chapters)
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_chapters)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chapter_reader, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val title = holder.itemView.findViewById<TextView>(R.id.tv_chapter_title)
                title.text = "第${chapters[position].number}话"
                // The chapter being read is drawn in the selected colour.
                title.setTextColor(getColor(if (position == chapterIndex) R.color.tab_select else R.color.color_33))
                holder.itemView.setOnClickListener {
                    dialog.dismiss()
                    // The dialog is closed first. The chosen chapter then opens at page 1.
                    openChapter(position)
                }
            }

            override fun getItemCount() = chapters.size
        }
    }
}
