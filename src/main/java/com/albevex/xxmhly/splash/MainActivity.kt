/*
 * Hosts the five main tabs in a ViewPager2 with swiping turned off. Pages change only through a
 * row of text tabs added to ctLayout or through switchToFindPage. Fragment instances are made once
 * with the activity and returned by position, and switchToFindPage reaches the Find tab through
 * fragments[1]. Every page change, from a tap or from code, runs selectTab, which repaints the
 * icon and colour of every tab.
 */
package com.albevex.xxmhly.splash

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.albevex.xxmhly.R
import com.albevex.xxmhly.card.CardFragment
import com.albevex.xxmhly.databinding.ActivityMainBinding
import com.albevex.xxmhly.find.ClassFragment
import com.albevex.xxmhly.homepage.HomePageFragment
import com.albevex.xxmhly.mine.MineFragment
import com.albevex.xxmhly.type.TypeFragment

/**
 * 首页框架：五个底部 Tab（首页、发现、书架、调色板、我的）
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * createFragment hands out these instances rather than new ones, so index 1 is expected to be
     * the ClassFragment.
     */
    private val fragments: List<Fragment> =
        listOf(HomePageFragment(), ClassFragment(), TypeFragment(), CardFragment(), MineFragment())
    /**
     * Titles, icons and selected icons run in parallel by tab index. They must match fragments in
     * length and order, because selectTab indexes them all by i.
     */
    private val tabTitles = listOf("首页", "发现", "书架", "调色板", "我的")
    private val tabIcons = listOf(R.mipmap.tab_home, R.mipmap.tab_two, R.mipmap.tab_three, R.mipmap.tab_color, R.mipmap.tab_mine)
    private val tabSelectedIcons =
        listOf(R.mipmap.tab_homed, R.mipmap.tab_twoed, R.mipmap.tab_threed, R.mipmap.tab_colored, R.mipmap.tab_mined)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // With swiping off, the page moves only by tab taps or switchToFindPage.
        binding.vp2.isUserInputEnabled = false
        // Every tab is kept alive, so the Find tab can be switched to a page before it was shown.
        binding.vp2.offscreenPageLimit = fragments.size - 1
        // Tabs are added in title order, so child i of ctLayout is expected to be tab i, which
        // selectTab depends on.
        tabTitles.forEachIndexed { index, title ->
            val tab = layoutInflater.inflate(R.layout.view_tab_text, binding.ctLayout, false) as TextView
            tab.text = title
            // Jumps without smooth scrolling; onPageSelected then restyles the tabs.
            tab.setOnClickListener { binding.vp2.setCurrentItem(index, false) }
            binding.ctLayout.addView(tab)
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // Styles the first tab right away instead of waiting for the page callback.
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        for (i in tabTitles.indices) {
            val tab = binding.ctLayout.getChildAt(i) as TextView
            val selected = i == position
            // The icon goes in the top drawable slot, above the title text.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, if (selected) tabSelectedIcons[i] else tabIcons[i], 0, 0)
            tab.setTextColor(ContextCompat.getColor(this, if (selected) R.color.tab_select else R.color.tab_unselect))
        }
    }

    /** Shows the Find tab on its page [index] (0 全部, 1 热门, 2 连载, 3 完结). */
    fun switchToFindPage(index: Int) {
        // Example: switchToFindPage(2) shows pager page 1 and then asks the ClassFragment for its
        // page 2. The index is passed on unchecked.
        binding.vp2.setCurrentItem(1, false)
        (fragments[1] as ClassFragment).switchToTab(index)
    }
}
