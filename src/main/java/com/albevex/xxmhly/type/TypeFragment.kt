/*
 * Shows a three-column grid of books that switches between a favorites tab and a reading-history
 * tab, both stored as Gson JSON in SharedPreferences. currentTab picks the source. Tab clicks and
 * onResume call loadData, which refills the shared bookshelfList in place and then notifies the
 * adapter. History entries are mapped into BookItemBean so that one adapter serves both tabs, and
 * tapping a cell opens ComicDetailActivity.
 */
package com.albevex.xxmhly.type

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineFragment
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.databinding.FragmentTypeBinding
import com.albevex.xxmhly.databinding.ItemBookshelfBinding

class TypeFragment : EngineFragment<FragmentTypeBinding>(R.layout.fragment_type) {

    /**
     * Only 0 and 1 are set, and any value other than 0 takes the history branch in both
     * updateTabUI and loadData.
     */
    private var currentTab = 0 // 0:收藏, 1:历史
    /**
     * This list is changed in place and never replaced, because the adapter keeps a reference to
     * this exact list.
     */
    private val bookshelfList = mutableListOf<BookItemBean>()
    private lateinit var adapter: BookshelfAdapter

    override fun initView() {
        // loadData depends on this having run first, because it reads the lateinit adapter.
        adapter = BookshelfAdapter(bookshelfList) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        binding.rvBookshelf.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBookshelf.adapter = adapter

        binding.tvTabFav.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so no reload happens.
            if (currentTab != 0) {
                currentTab = 0
                updateTabUI()
                loadData()
            }
        }
        binding.tvTabHistory.setOnClickListener {
            if (currentTab != 1) {
                currentTab = 1
                updateTabUI()
                loadData()
            }
        }

        // This only paints the initial tab style; the data itself is loaded by onResume.
        updateTabUI()
    }

    override fun onResume() {
        super.onResume()
        // 每次回到这个页面都强制刷新
        loadData()
    }

    private fun updateTabUI() {
        if (currentTab == 0) {
            binding.tvTabFav.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_select))
            binding.tvTabFav.setTypeface(null, android.graphics.Typeface.BOLD)
            binding.tvTabHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselect))
            binding.tvTabHistory.setTypeface(null, android.graphics.Typeface.NORMAL)
        } else {
            binding.tvTabFav.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselect))
            binding.tvTabFav.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.tvTabHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_select))
            binding.tvTabHistory.setTypeface(null, android.graphics.Typeface.BOLD)
        }
    }

    private fun loadData() {
        // The list is cleared first so that an absent stored key leaves an empty shelf rather than
        // entries left over from the other tab.
        bookshelfList.clear()
        val gson = com.google.gson.Gson()

        if (currentTab == 0) {
            // 读取收藏列表
            val sp = requireContext().getSharedPreferences("fav_books", android.content.Context.MODE_PRIVATE)
            val json = sp.getString("fav_list", null)
            val type = object : com.google.gson.reflect.TypeToken<MutableList<BookItemBean>>() {}.type
            // An absent key gives null, which adds nothing to the shelf.
            val favList: MutableList<BookItemBean>? = if (json != null) gson.fromJson(json, type) else null
            if (favList != null) {
                bookshelfList.addAll(favList)
            }
        } else {
            // 读取历史记录
            val sp = requireContext().getSharedPreferences("reading_history", android.content.Context.MODE_PRIVATE)
            val json = sp.getString("history_list", null)
            // The TypeToken keeps the generic element type, so Gson builds ReadingHistoryItem
            // objects rather than untyped maps.
            val type = object : com.google.gson.reflect.TypeToken<MutableList<ReadingHistoryItem>>() {}.type
            val rawList: MutableList<ReadingHistoryItem>? = if (json != null) gson.fromJson(json, type) else null

            if (rawList != null) {
                // 把 ReadingHistoryItem 转换成 BookItemBean
                bookshelfList.addAll(rawList.map { item ->
                    BookItemBean(
                        id = item.bookId,
                        name = item.bookName,
                        title = item.bookName,
                        author = "",
                        coverUrl = item.coverUrl
                    )
                })
            }
        }

        // A full refresh is used because the list was cleared and refilled as a whole.
        adapter.notifyDataSetChanged()
        // The empty-state layout replaces the grid when neither source produced entries, for
        // example when no fav_list has been stored yet.
        if (bookshelfList.isEmpty()) {
            binding.rvBookshelf.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvBookshelf.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        }
    }

    override fun initData() {
        // 数据在 initView 的 Tab 点击或者 onResume 里面处理了
    }
    /**
     * position indexes straight into the given list, so that list must not change without a
     * following notify call.
     */
    inner class BookshelfAdapter(
        private val list: List<BookItemBean>,
        private val onItemClick: (BookItemBean) -> Unit
    ) : RecyclerView.Adapter<BookshelfAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemBookshelfBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemBookshelfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = list[position]
            // name is preferred and title is the fallback only when name has zero length, so a
            // name made of spaces still wins.
            holder.binding.tvTitle.text = if (bean.name.isNotEmpty()) bean.name else bean.title
            ImageLoadUtil.showImgWithDefault(holder.binding.ivCover, bean.coverUrl)
            // The listener is set again on every bind, so a recycled cell opens the book now at
            // its position.
            holder.itemView.setOnClickListener { onItemClick(bean) }
        }

        override fun getItemCount() = list.size
    }
}
