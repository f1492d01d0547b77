/*
 * Builds the profile screen: each settings row opens its own activity or web page through a
 * throttled click, and a stats block shows total reading hours plus counts of favourite and
 * history entries. The counts come from JSON lists kept in two SharedPreferences files and parsed
 * with Gson on each load. loadStats runs once from initView and again on every onResume, so the
 * numbers and the teenager-mode status label follow changes made in the screens this fragment
 * opens.
 */
package com.albevex.xxmhly.mine

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineFragment
import com.albevex.xxmhly.base.throttleClick
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.bean.ReadingHistoryItem
import com.albevex.xxmhly.comic.utils.ReadingStatsManager
import com.albevex.xxmhly.databinding.FragmentMineBinding
import com.albevex.xxmhly.splash.SerialConfig
import com.albevex.xxmhly.splash.WebViewActivity

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        // 关于我们
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }

        // 联系我们
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }

        // 隐私政策
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), "https://www.comic-app.example/app/privacy.html")
        }

        // 用户协议
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), "https://www.comic-app.example/app/user.html")
        }

        // 未成年人模式
        binding.rlTeenager.throttleClick {
            TeenagerActivity.start(requireContext())
        }

        // 阅读统计
        loadStats()
    }

    override fun initData() {
    }

    private fun loadStats() {
        val context = requireContext()
        val gson = Gson()

        // 阅读时长
        val hours = ReadingStatsManager.getTotalReadingHours(context)
        // Uses one decimal place in the default locale, so a value of 2.36 hours shows as 2.4.
        binding.tvReadingHours.text = String.format("%.1f", hours)

        // 收藏数量
        val favPref = context.getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val favJson = favPref.getString("fav_list", null)
        val favType = object : TypeToken<List<BookItemBean>>() {}.type
        // A missing key leaves the list null and the count shows 0. The whole list is parsed only
        // to read its size.
        val favList: List<BookItemBean>? = if (favJson != null) gson.fromJson(favJson, favType) else null
        binding.tvFavCount.text = (favList?.size ?: 0).toString()

        // 阅读历史数量
        val historyPref = context.getSharedPreferences("reading_history", Context.MODE_PRIVATE)
        val historyJson = historyPref.getString("history_list", null)
        val historyType = object : TypeToken<List<ReadingHistoryItem>>() {}.type
        val historyList: List<ReadingHistoryItem>? = if (historyJson != null) gson.fromJson(historyJson, historyType) else null
        binding.tvHistoryCount.text = (historyList?.size ?: 0).toString()
    }

    override fun onResume() {
        super.onResume()
        // The label is chosen again from SerialConfig.TEENAGER each time the fragment returns to
        // the foreground, because TeenagerActivity can change that flag.
        if (SerialConfig.TEENAGER) {
            binding.tvStatus.text = "未开启"
        } else {
            binding.tvStatus.text = "已开启"
        }
        // 返回时刷新数据
        loadStats()
    }
}
