/*
 * Renders featured book cards with a cover, a title and a tag line, and reports taps through
 * onItemClick. submitItems empties and refills the MutableList passed in at construction, so the
 * caller's list changes in place, and then redraws every card. Each bind picks its display text
 * with fallbacks before it loads the cover or the app icon.
 */
package com.albevex.xxmhly.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

class FeaturedCardAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FeaturedCardAdapter.FeaturedViewHolder>() {

    fun submitItems(newItems: List<BookItemBean>) {
        // Clearing first means that passing this same list instance as newItems would empty it
        // before addAll copies from it, leaving no cards.
        books.clear()
        books.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feature_card, parent, false)
        return FeaturedViewHolder(view)
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val item = books[position]
        holder.bind(item)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class FeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivFeatureCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvFeatureTitle)
        private val tvDesc: TextView = itemView.findViewById(R.id.tvFeatureDesc)

        fun bind(book: BookItemBean) {
            // A blank name falls back to title, e.g. name " " with title "X" shows "X".
            tvTitle.text = book.name.ifBlank { book.title }
            // A blank tag shows the fixed label instead.
            tvDesc.text = book.tag.ifBlank { "精品推荐" }
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
