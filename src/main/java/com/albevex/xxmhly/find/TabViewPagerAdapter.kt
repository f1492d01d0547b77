package com.albevex.xxmhly.find

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器
 * 使用 4 个固定的 Fragment：全部、热门、连载中、完结
 */
class TabViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    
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
     * A new fragment each time the page is recreated; the adapter restores its saved state.
     */
    override fun createFragment(position: Int): Fragment = BaseClassFragment.newInstance(position)
    
    fun getTabTitle(position: Int): String = tabTitles[position]
}
