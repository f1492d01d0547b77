package com.albevex.xxmhly.comic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.databinding.ItemRecommendationBinding

/**
 * 新连载推荐：封面和书名，点击回调该书
 */
class RecommendBookAdapter(
    private val books: List<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecommendBookAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecommendationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = books[position]
        /**
         * A blank name falls back to the title, as on the other screens.
         */
        holder.binding.tvTitle.text = book.name.ifBlank { book.title }
        ImageLoadUtil.showImgWithDefault(holder.binding.ivCover, book.coverUrl)
        /**
         * The listener is set again on every bind, so a recycled view reports the book it now
         * shows.
         */
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    override fun getItemCount(): Int = books.size
}
