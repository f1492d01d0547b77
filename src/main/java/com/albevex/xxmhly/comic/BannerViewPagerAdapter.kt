/*
 * Supplies the pages of an endless looping banner. The item count is reported as Int.MAX_VALUE,
 * and each position wraps onto the real list by modulo. Each page shows the book name and a cover
 * loaded through ImageLoadUtil, or the app icon when the URL is empty. A tap passes both the cover
 * ImageView and the book to the caller, so the caller can run a shared-element transition on that
 * image.
 */
package com.albevex.xxmhly.comic

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

class BannerViewPagerAdapter(
    private val bannerBooks: List<BookItemBean>,
    private val onItemClickListener: (imageView: ImageView, book: BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Wraps the virtual position onto the list. With 3 books, position 7 gives 7 % 3 = 1, so
        // the second book is shown.
        val book = bannerBooks[position % bannerBooks.size] // 循环显示
        Log.d(
            "BannerViewPagerAdapter",
            "onBindViewHolder: position=$position, bookId=${book.id}, coverUrl=${book.coverUrl}, name=${book.name}"
        )
        
        // 设置标题
        holder.bannerTitle.text = book.name ?: ""
        
        if (book.coverUrl.isNotEmpty()) {
            Log.i("dev", "onBindViewHolder: ${book.coverUrl}")
            ImageLoadUtil.showImgWithDefault(holder.bannerImage, book.coverUrl)
        } else {
            Log.i("dev", "onBindViewHolder: 2")
            // An empty cover URL falls back to the app icon, so a recycled holder never keeps the
            // previous book's cover.
            holder.bannerImage.setImageResource(R.mipmap.ic_app)
        }

        // 给图片设置 transitionName，用于共享元素动画
        ViewCompat.setTransitionName(holder.bannerImage, "coverTransition")

        // 设置点击事件
        holder.itemView.setOnClickListener {
            // Passes the holder's own ImageView, so the caller animates the view that is actually
            // on screen.
            onItemClickListener.invoke(holder.bannerImage, book)
        }
    }

    /**
     * Returns 0 for an empty list. Then onBindViewHolder is never called, and the modulo in it
     * never divides by zero.
     */
    override fun getItemCount(): Int = if (bannerBooks.isEmpty()) 0 else Int.MAX_VALUE // 循环滚动

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val bannerTitle: TextView = itemView.findViewById(R.id.tv_banner_title)
    }
}
