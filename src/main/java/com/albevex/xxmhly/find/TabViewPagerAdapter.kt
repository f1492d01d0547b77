package com.albevex.xxmhly.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器
 * 使用 4 个固定的 Fragment：全部、热门、连载中、完结
 */
class TabViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    
    // 4个固定的 Fragment：全部、热门、连载中、完结
    val fragments: List<BaseClassFragment> = listOf(
        BaseClassFragment.newInstance(0),  // 全部
        BaseClassFragment.newInstance(1),  // 热门
        BaseClassFragment.newInstance(2),   // 连载中
        BaseClassFragment.newInstance(3)   // 完结
    )
    private val tabTitles = listOf("全部", "热门", "连载", "完结")
    
    override fun getItemCount(): Int = fragments.size
    
    /**
     * Returns the same stored instance each time the page is recreated, instead of a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
    
    fun getTabTitle(position: Int): String = tabTitles[position]
}
