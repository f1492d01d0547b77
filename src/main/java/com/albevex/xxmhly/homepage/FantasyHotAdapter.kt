/*
 * Shows books as cover-only cells in a RecyclerView, each inflated from item_fantasy_hit. The
 * adapter holds a replaceable list reference. updateData swaps it and redraws all rows, and
 * onBindViewHolder hands each row's book both to the view holder for its cover and to the optional
 * click callback.
 */
package com.albevex.xxmhly.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

/**
 * 玄幻热血类Adapter
 */
class FantasyHotAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<FantasyHotAdapter.FantasyHotViewHolder>() {

    /**
     * 更新数据方法
     */
    fun updateData(newBookList: List<BookItemBean>) {
        // Keeps the caller's list itself rather than a copy; the full refresh is needed because no
        // per-item change is reported.
        bookList = newBookList
        notifyDataSetChanged()
    }


    class FantasyHotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)

        fun bind(book: BookItemBean) {
            // 加载图片
            if(book.coverUrl.isNotEmpty()){
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            }else{
                // An empty URL falls back to the app icon, which also replaces any cover left on a
                // recycled cell.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FantasyHotViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fantasy_hit, parent, false)
        return FantasyHotViewHolder(view)
    }

    override fun onBindViewHolder(holder: FantasyHotViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // The listener is nullable, so with none a tap does nothing; book is captured at bind
            // time, so a recycled row reports the book it now shows.
            this.onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size
}
