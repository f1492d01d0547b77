/*
 * Lists the user's favorite books and fills each row from several SharedPreferences stores: the
 * cached chapter list and the saved chapter id give the chapter label and the percent read, and
 * the reading history gives the last-read time. Each bind runs these lookups again and parses the
 * JSON each time. Tapping a row hands its book to onItemClick. Tapping the heart rewrites the
 * "fav_list" JSON in "fav_books". On removal it also deletes the row from the books list, which
 * the adapter changes in place, so the caller sees the removal.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

/**
 * 收藏列表适配器
 * 显示书籍信息：封面、书名、最新/阅读中章节、最后阅读时间、阅读进度、收藏按钮
 */
class FavoriteListAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FavoriteListAdapter.FavoriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_list, parent, false)
        return FavoriteViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        // The lambda captures the book bound to this row, so a tap reports that book and not
        // whatever is at the position later.
        holder.itemView.setOnClickListener { onItemClick(book) }
        holder.ivFavorite.setOnClickListener {
            // The position is captured when the row is bound. After a removal,
            // notifyItemRangeChanged rebinds the rows that follow, so their listeners capture
            // their new indices.
            toggleFavorite(book, holder.ivFavorite, position)
        }
    }

    override fun getItemCount() = books.size

    /**
     * Loads the whole stored favorite list, flips this book's membership by id, and writes the
     * full list back. A missing key starts from an empty list. The shown rows are favorites, so a
     * first tap normally takes the removal branch.
     */
    private fun toggleFavorite(book: BookItemBean, ivFavorite: ImageView, position: Int) {
        val context = ivFavorite.context
        val sp = context.getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sp.getString("fav_list", null)
        val list = if (json != null) gson.fromJson<MutableList<BookItemBean>>(
            json, object : TypeToken<List<BookItemBean>>() {}.type
        ) else mutableListOf()
        // Membership is tested by id, not by object equality, so a stored copy with different
        // fields still counts as the same book.
        val isFav = list.any { it.id == book.id }

        if (isFav) {
            // This removes every stored entry with this id, so duplicates saved earlier also go.
            list.removeAll { it.id == book.id }
            ivFavorite.setImageResource(R.mipmap.collect)
            // 移除 item 并更新 UI
            books.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the shifted tail. For example, removing position 2 from 5 books leaves 4, so
            // positions 2 and 3 (count 4 − 2 = 2) are rebound.
            notifyItemRangeChanged(position, books.size - position)
        } else {
            list.add(book)
            ivFavorite.setImageResource(R.mipmap.collected)
        }
        // This runs in both branches. apply() updates the in-memory preferences at once and writes
        // to disk in the background.
        sp.edit().putString("fav_list", gson.toJson(list)).apply()
    }

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvChapter: TextView = itemView.findViewById(R.id.tvChapter)
        val tvLastReadTime: TextView = itemView.findViewById(R.id.tvLastReadTime)
        val tvReadProgress: TextView = itemView.findViewById(R.id.tvReadProgress)
        val ivFavorite: ImageView = itemView.findViewById(R.id.ivFavorite)

        fun bind(book: BookItemBean) {
            // A blank name falls back to title.
            tvTitle.text = book.name.ifBlank { book.title }

            // 获取最新/阅读中章节
            val latestChapter = getLastReadChapter(book.id)
            // The label uses the last-read chapter number first, then the viewCount update count,
            // then the "no chapters" text.
            tvChapter.text = if (latestChapter.isNotEmpty()) {
                "第${latestChapter}章"
            } else {
                if (book.viewCount.isNotEmpty()) "更新至${book.viewCount}集" else "暂无章节"
            }

            // 获取最后阅读时间
            val lastReadTime = getLastReadTime(book.id)
            tvLastReadTime.text = formatReadTime(lastReadTime)

            // 获取阅读进度
            val progress = getReadProgress(book.id)
            tvReadProgress.text = "已读 ${progress}%"

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }

            // 收藏列表中收藏书籍，默认为显示收藏样式
            ivFavorite.setImageResource(R.mipmap.collected)
        }

        /**
         * Finds the saved chapter id under "book_<id>" in "reading_progress", then looks for it in
         * the cached "series_<id>" list and returns that chapter's number. A missing key, an
         * unknown id or any parse error gives "".
         */
        private fun getLastReadChapter(bookId: String): String {
            return try {
                val sp = itemView.context.getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                val chapterDetailSp = itemView.context.getSharedPreferences("chapter_list_cache", Context.MODE_PRIVATE)
                val listJson = chapterDetailSp.getString("series_$bookId", null)
                if (listJson != null) {
                    val gson = Gson()
                    val list = gson.fromJson<List<ChapterInfo>>(listJson, object : TypeToken<List<ChapterInfo>>() {}.type)
                    val chapterId = sp.getString("book_$bookId", null)
                    list?.find { it.id == chapterId }?.number ?: ""
                } else ""
            } catch (e: Exception) { "" }
        }

        /**
         * Takes the first history entry with this bookId. 0 means no entry was found and is shown
         * as unread.
         */
        private fun getLastReadTime(bookId: String): Long {
            return try {
                val sp = itemView.context.getSharedPreferences("reading_history", Context.MODE_PRIVATE)
                val json = sp.getString("history_list", null)
                if (json != null) {
                    val gson = Gson()
                    val list = gson.fromJson<List<ReadingHistoryItem>>(json, object : TypeToken<List<ReadingHistoryItem>>() {}.type)
                    list?.find { it.bookId == bookId }?.lastReadTime ?: 0L
                } else 0L
            } catch (e: Exception) { 0L }
        }

        private fun formatReadTime(timestamp: Long): String {
            if (timestamp == 0L) return "未阅读"
            val now = System.currentTimeMillis()
            val diff = now - timestamp
            // Calendar days in the local time zone. A read at 23:00 seen at 01:00 next day gives
            // days 1, so it shows "昨天".
            val zone = java.util.TimeZone.getDefault()
            // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an Int. Adding the zone offset
            // before dividing makes each quotient a local calendar-day number.
            val days = (now + zone.getOffset(now)) / (1000 * 60 * 60 * 24) - (timestamp + zone.getOffset(timestamp)) / (1000 * 60 * 60 * 24)
            val hours = diff / (1000 * 60 * 60)
            return when {
                // Reads less than an hour old on the same calendar day show minutes, and under one
                // minute shows "just now".
                days == 0L && hours < 1 -> {
                    val minutes = diff / (1000 * 60)
                    if (minutes < 1) "刚刚" else "${minutes}分钟前"
                }
                days == 0L -> "今天 ${java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(timestamp))}"
                days == 1L -> "昨天 ${java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(timestamp))}"
                // Covers day differences 2 to 6. From 7 days on, the full date is shown.
                days < 7L -> "${days}天前"
                else -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date(timestamp))
            }
        }

        /**
         * Progress is the 1-based position of the saved chapter in the cached list, times 100,
         * divided by the list size using integer math. For example, the 3rd of 8 chapters gives
         * 300 / 8 = 37, and the last chapter gives 100. Any missing data or error gives 0.
         */
        private fun getReadProgress(bookId: String): Int {
            return try {
                val sp = itemView.context.getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                val chapterDetailSp = itemView.context.getSharedPreferences("chapter_list_cache", Context.MODE_PRIVATE)
                val listJson = chapterDetailSp.getString("series_$bookId", null)
                if (listJson != null) {
                    val gson = Gson()
                    val list = gson.fromJson<List<ChapterInfo>>(listJson, object : TypeToken<List<ChapterInfo>>() {}.type)
                    val chapterId = sp.getString("book_$bookId", null)
                    if (chapterId != null && list != null && list.isNotEmpty()) {
                        val index = list.indexOfFirst { it.id == chapterId }
                        if (index >= 0) ((index + 1) * 100 / list.size).coerceIn(0, 100) else 0
                    } else 0
                } else 0
            } catch (e: Exception) { 0 }
        }

        /**
         * Gson fills id and number by field name from each cached chapter entry.
         */
        private data class ChapterInfo(val id: String, val number: String)
    }
}
