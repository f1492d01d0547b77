/*
 * Hosts the category page: a vertical sidebar of four labels drives a ViewPager2 whose swiping is
 * turned off, so switchToTab is the only route between pages. A sidebar tap calls switchToTab.
 * That method checks the index against the pager's page count, jumps the pager without animation,
 * and moves the sidebar highlight. The sidebar adapter keeps its own selected index apart from the
 * fragment's field, and switchToTab sets both. Sidebar labels line up with pager pages purely by
 * index order.
 */
package com.albevex.xxmhly.find

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineFragment
import com.albevex.xxmhly.databinding.FragmentClassBinding

class ClassFragment: EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    
    /**
     * This is written only by switchToTab and is not read anywhere on this page.
     */
    private var selectedPosition = 0
    private lateinit var tabViewPagerAdapter: TabViewPagerAdapter
    
    override fun initView() {
        initSidebarAndPager()
    }
    
    /**
     * 初始化侧边栏和 ViewPager2
     */
    private fun initSidebarAndPager() {
        // 初始化 ViewPager2 适配器
        tabViewPagerAdapter = TabViewPagerAdapter(this)
        // The pager adapter must exist before any switchToTab call, because the bounds check reads
        // it. Calling switchToTab before initView would hit the uninitialised lateinit.
        binding.vpContent.adapter = tabViewPagerAdapter
        
        // 禁用 ViewPager2 的滑动，只能通过侧边栏切换
        binding.vpContent.isUserInputEnabled = false
        
        // 设置侧边栏分类
        val categories = listOf("全部", "热门", "连载", "完结")
        
        // 设置侧边栏 Adapter
        val sidebarAdapter = SidebarAdapter(categories) { position ->
            switchToTab(position)
        }
        binding.rvSidebar.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSidebar.adapter = sidebarAdapter
        
        // 默认选中第一个
        sidebarAdapter.setSelected(0)
    }
    
    
    /**
     * 切换到指定Tab（由侧边栏或外部调用）
     */
    fun switchToTab(position: Int) {
        // An out-of-range index, such as 4 with four pages, returns before any state changes.
        if (position < 0 || position >= tabViewPagerAdapter.itemCount) return
        
        selectedPosition = position
        
        // 切换 ViewPager2 页面
        binding.vpContent.setCurrentItem(position, false)
        
        // 更新侧边栏选中状态
        val sidebarAdapter = binding.rvSidebar.adapter as? SidebarAdapter
        // The adapter is read back from the RecyclerView with as?, so if a different adapter is
        // attached, the highlight step is skipped.
        sidebarAdapter?.setSelected(position)
    }
    
    override fun initData() {
    }
    
    /**
     * 侧边栏分类 Adapter
     */
    inner class SidebarAdapter(
        private val items: List<String>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<SidebarAdapter.ViewHolder>() {
        
        /**
         * Starts at 0 to match the initial highlight and the pager's first page.
         */
        private var selectedPos = 0
        
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
            val vIndicator: View = itemView.findViewById(R.id.vIndicator)
            val flContainer: View = itemView.findViewById(R.id.fl_container)
        }
        
        fun setSelected(position: Int) {
            val old = selectedPos
            selectedPos = position
            // Both the old and new rows rebind so that only one shows as selected. Reselecting the
            // same index rebinds that row twice with no other effect.
            notifyItemChanged(old)
            notifyItemChanged(selectedPos)
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category_sidebar, parent, false)
            return ViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val category = items[position]
            holder.tvCategory.text = category
            
            // The selected row gets the selection colour, bold text and a transparent background;
            // other rows get white backgrounds. The indicator is hidden in both states.
            if (position == selectedPos) {
                // 选中状态
                holder.tvCategory.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.tab_select))
                holder.tvCategory.setTypeface(null, android.graphics.Typeface.BOLD)
                holder.vIndicator.visibility = View.GONE
                holder.flContainer.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // 未选中状态
                holder.tvCategory.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.tab_unselect))
                holder.tvCategory.setTypeface(null, android.graphics.Typeface.NORMAL)
                holder.vIndicator.visibility = View.GONE
                holder.flContainer.setBackgroundColor(Color.WHITE)
            }
            
            holder.itemView.setOnClickListener {
                // Captures the bound position. The item list never changes, so the captured value
                // stays valid.
                onItemClick(position)
            }
        }
        
        override fun getItemCount() = items.size
    }
}
