/*
 * Feeds a RecyclerView of comic cards from a replaceable list. Each card shows a title, a label
 * picked by tab index with an optional chapter count, a score and a cover. A dp width, when given,
 * is applied once as each view is created. updateData swaps the whole list and refreshes
 * everything. addData builds a new combined list and announces only the inserted range, so the
 * held list must match what was announced. Tapping a card passes its bound item to the optional
 * callback.
 */
package com.albevex.xxmhly.find

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.DisplayUtils
import com.albevex.xxmhly.comic.utils.ImageLoadUtil

/**
 * 发现页分类漫画列表适配器
 */
class ClassBookAdapter(
    private var bookList: List<BookItemBean>,
    private val tabIndex: Int = 0,
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null,
    private val itemWidth: Float? = null // 可调节 Item 宽度，单位 dp；null 使用资源默认宽度
) : RecyclerView.Adapter<ClassBookAdapter.ClassBookViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_class, parent, false)
        // The dp width is converted to truncated pixels and overrides the inflated width.
        // MarginLayoutParams are created only if the inflated view has none.
        itemWidth?.let { dp ->
            val px = DisplayUtils.dp2px(parent.context, dp).toInt()
            val lp = view.layoutParams ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.width = px
            view.layoutParams = lp
        }
        return ClassBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClassBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book, tabIndex)
        // The listener is replaced on every bind, so a recycled view reports the book now at its
        // position.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    /**
     * 追加数据（用于分页加载）
     */
    fun addData(newBooks: List<BookItemBean>) {
        // The old size is the first new position: 20 existing plus 10 new announces positions 20
        // through 29.
        val startPosition = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    class ClassBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)
        private val tvScore: TextView = itemView.findViewById(R.id.tv_score)

        fun bind(book: BookItemBean, tabIndex: Int) {
            // 设置标题
            tvBookTitle.text = book.name.ifEmpty { book.title }
            
            // 设置类型标签（根据 tab 显示不同类型）
            val types = when (tabIndex) {
                0 -> "精彩漫画"
                1 -> "热门漫画"
                2 -> "连载中"
                3 -> "已完结"
                else -> "精彩漫画" // 默认值
            }
            val viewCount = book.viewCount
            // For example, viewCount "12" on tab 1 gives "热门漫画 · 12话". An empty count shows only
            // the label.
            val displayText = if (viewCount.isNotEmpty()) {
                "$types · ${viewCount}话"
            } else {
                types
            }
            tvViewCount.text = displayText
            
            // 设置评分（随机生成 9.6 到 10.0 之间的分数）
            book.score = generateScore()
            tvScore.text = String.format("%.1f", book.score)
            
            // 加载图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // 没有URL时显示默认图
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun generateScore(): Double {
            // The inclusive range 96..100 divided by 10 yields one of 9.6, 9.7, 9.8, 9.9 or 10.0.
            return (96..100).random() / 10.0
        }
        
        /**
         * 生成收藏数
         * 生成范围：60000 - 150000
         * @return 格式化后的收藏数字符串（例如"12345"或"12.3万"）
         */
        private fun generateFavoriteCount(): String {
            val favoriteCount = (60000..150000).random()
            // The range starts at 60000, so the 万 branch is the one taken. For example, 123456
            // gives "12.3万".
            return if (favoriteCount >= 10000) {
                // 如果收藏数大于等于10000，显示为"xx.x万"格式
                val wan = favoriteCount / 10000.0f
                String.format("%.1f万", wan)
            } else {
                // 小于10000直接显示数字
                favoriteCount.toString()
            }
        }
    }
}
