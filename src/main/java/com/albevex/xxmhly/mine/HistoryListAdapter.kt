/*
 * Shows reading-history entries as RecyclerView rows with cover, title and last-read chapter, and
 * passes a tapped row's entry to the callback given at construction. The adapter only reads the
 * list it was given, so new or changed entries show only after the owner builds a new adapter or
 * calls a notify method.
 */
package com.albevex.xxmhly.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

class HistoryListAdapter(
    private val items: List<ReadingHistoryItem>,
    private val onItemClick: (ReadingHistoryItem) -> Unit
) : RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_list, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChapter: TextView = itemView.findViewById(R.id.tvChapter)

        fun bind(item: ReadingHistoryItem) {
            tvTitle.text = item.bookName
            // An empty lastReadChapter falls back to a no-chapter label, so an empty value never
            // ends up inside the chapter text.
            tvChapter.text = if (item.lastReadChapter.isNotEmpty()) "已阅第${item.lastReadChapter}章" else "暂无章节"
            // Without a cover URL the app icon is set explicitly, which also replaces any image
            // left from the row's previous item when the holder is recycled.
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
