/*
 * Shows reading-history entries as rows with a cover and the book name, using the same item layout
 * style as the favorites. The adapter owns no copy: it keeps the list passed to its constructor
 * and fills it in place. submitList replaces the contents and redraws every row. A tap on a row
 * passes that row's entry to onItemClick.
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

/**
 * 历史记录书籍适配器（样式与收藏一致）
 */
class HistoryBookAdapter(
    private val items: MutableList<ReadingHistoryItem>,
    private val onItemClick: (ReadingHistoryItem) -> Unit
) : RecyclerView.Adapter<HistoryBookAdapter.HistoryViewHolder>() {

    /**
     * The old entries are cleared before the new ones are added, so the list holds only the
     * submitted entries. notifyDataSetChanged then rebinds all visible rows.
     */
    fun submitList(list: List<ReadingHistoryItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_book, parent, false)
        return HistoryViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivFavCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvFavTitle)

        fun bind(item: ReadingHistoryItem) {
            tvTitle.text = item.bookName
            // An empty cover URL sets the app icon, so a recycled view does not keep the cover of
            // the row it showed before.
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
