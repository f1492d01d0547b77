/*
 * Binds favorited books to rows showing a cover and a title, and reports each row tap through the
 * onItemClick lambda. The adapter keeps the caller's mutable list as its backing store; submitList
 * replaces that list's contents in place and redraws every row.
 */
package com.albevex.xxmhly.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

/**
 * 收藏书籍列表适配器
 * 通过每项点击回调到Activity处理
 */
class FavoriteBookAdapter(
    private val items: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FavoriteBookAdapter.FavoriteViewHolder>() {

    /**
     * Clearing and refilling keeps the same list object the adapter was built with. No diff is
     * computed, so notifyDataSetChanged rebinds every row.
     */
    fun submitList(list: List<BookItemBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_book, parent, false)
        return FavoriteViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on each bind, so a recycled row reports the book now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivFavCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvFavTitle)

        fun bind(book: BookItemBean) {
            // A blank name falls back to title; for example, a name of " " with title "X" shows
            // "X".
            tvTitle.text = if (book.name.isNotBlank()) book.name else book.title
            // An empty coverUrl shows the app icon without calling ImageLoadUtil.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
