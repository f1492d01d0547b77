/*
 * Builds the home screen: a rotating banner with page indicators, a "new series" block of one
 * large and two small cards, a recent-updates list, a horizontal featured strip, a three-column
 * hot grid and an editor's-choice card, each opening ComicDetailActivity for the tapped book.
 * initView creates the adapters first and then starts the recommendation load through
 * NetworkManager.Keqing. That loader receives the fragment itself, so the banner and
 * recommendation lists are shared state filled in from outside. The internal methods then set
 * covers and rebuild sections from those lists. Anything that touches an adapter or binding needs
 * initView to have run first.
 */
package com.albevex.xxmhly.homepage

import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineFragment
import com.albevex.xxmhly.base.throttleClick
import com.albevex.xxmhly.comic.BannerViewPagerAdapter
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.comic.RecommendBookAdapter
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.DisplayUtils
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.databinding.FragmentHomepageBinding
import com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding
import com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding
import com.albevex.xxmhly.splash.MainActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageFragment :
    EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    // Banner轮播相关
    private lateinit var bannerAdapter: BannerViewPagerAdapter
    /**
     * The same list instance is handed to BannerViewPagerAdapter, so edits here show up in the
     * pager after a notify call.
     */
    internal val bannerBooks: MutableList<BookItemBean> = mutableListOf()
    /**
     * Always kept below bannerBooks.size because onPageSelected stores it modulo that size.
     */
    private var currentBannerIndex = 0
    /**
     * Holds the single auto-scroll loop; startBannerAutoScroll cancels it before replacing it, and
     * onDestroyView clears it.
     */
    private var bannerJob: Job? = null

    // 新连载推荐相关
    private lateinit var recommendBookAdapter: RecommendBookAdapter
    internal val recommendBooks: MutableList<BookItemBean> = mutableListOf()
    private lateinit var recentUpdateAdapter: RecentUpdateAdapter

    // 男生必看侧滑列表和女生热门
    private lateinit var maleFeaturedAdapter: FeaturedCardAdapter
    private lateinit var fantasyHotAdapter: FantasyHotAdapter
    private val recentUpdateItems = mutableListOf<RecentUpdateItem>()
    /**
     * Seeded from the clock, so shuffles, random picks and generated labels differ between
     * launches.
     */
    private val randomGenerator = Random(System.currentTimeMillis())


    /**
     * Adapters are created before their RecyclerViews are configured, and getRecommendData runs
     * last, so every section exists before data can arrive.
     */
    override fun initView() {
        // 初始化Banner
        initBanner()
        // 初始化RecommendBookAdapter，添加onItemClick回调
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { book ->
            // 跳转到漫画详情页
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }
        recentUpdateAdapter = RecentUpdateAdapter(recentUpdateItems) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        maleFeaturedAdapter = FeaturedCardAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        binding.rvRecentUpdates.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentUpdateAdapter
        }

        // The 12dp gap is converted to pixels for the spacing decoration of the horizontal
        // featured strip.
        val manSpacing = DisplayUtils.dp2px(requireContext(), 12f).toInt()
        binding.rvManBookList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = maleFeaturedAdapter
            addItemDecoration(ManBookSpacingDecoration(this, manSpacing))
        }

        fantasyHotAdapter = FantasyHotAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        binding.rvFantasyHot.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = fantasyHotAdapter
            addItemDecoration(GridSpacingDecoration(this))
        }

        // The shortcuts pass page indexes 2, 1 and 3 to MainActivity; with any other host activity
        // the safe cast yields null and the tap does nothing.
        binding.layoutShortcutUpdate.throttleClick {
            (activity as? MainActivity)?.switchToFindPage(2)
        }
        binding.layoutShortcutHot.throttleClick {
            (activity as? MainActivity)?.switchToFindPage(1)
        }
        binding.layoutShortcutFinish.throttleClick {
            (activity as? MainActivity)?.switchToFindPage(3)
        }
        binding.layoutShortcutGuess.throttleClick {
            RecommendationActivity.start(requireContext())
        }


        getRecommendData()
    }


    override fun initData() {

    }
    private fun initBanner() {
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { _, book ->
            ComicDetailActivity.start(requireActivity(), book)
        }

        binding.vpBanner.adapter = bannerAdapter
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (bannerBooks.isNotEmpty()) {
                    // The modulo maps any pager position onto a book index; with 3 books, position
                    // 7 selects index 1.
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })
        getBannerData()

    }

    /**
     * The loader is started on the main dispatcher and then moved to IO with withContext.
     */
    private fun getBannerData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                NetworkManager.Keqing.loadBannerBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * 获取漫画封面URL
     */
    internal fun getSeriesThumbnail(seriesId: String) {
        // 直接生成封面URL，不需要请求API
        val coverUrl = NetworkManager.coverUrl(seriesId)

        Log.d("HomePageFragment", "设置封面URL: $coverUrl for seriesId: $seriesId")

        // 更新对应的书籍对象
        bannerBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $coverUrl")
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     *获取漫画详细
     */
    internal fun getSeriesDetail(seriesId: String) {
        // Unlike the banner and recommendation loads, this one stays on the main dispatcher and
        // does not switch to IO.
        CoroutineScope(Dispatchers.Main).launch {
            NetworkManager.Keqing.loadSeriesDetail(seriesId, this@HomePageFragment)
        }
    }
    /**
     * 更新指示器
     */
    internal fun updateIndicator(index: Int) {
        // Only three indicator views exist. Those past the number of books are hidden; for
        // example, with 2 books and index 1, the first is 4dp wide at alpha 0.3, the second is
        // 16dp at full alpha, and the third is GONE.
        val indicators = listOf(binding.indicator1, binding.indicator2, binding.indicator3)
        indicators.forEachIndexed { i, indicator ->
            if (i < bannerBooks.size) {
                indicator.visibility = View.VISIBLE
                val layoutParams = indicator.layoutParams
                if (i == index) {
                    layoutParams.width = DisplayUtils.dp2px(requireContext(), 16f).toInt()
                    indicator.setBackgroundResource(R.drawable.bg_indicator_active)
                    indicator.alpha = 1.0f
                } else {
                    layoutParams.width = DisplayUtils.dp2px(requireContext(), 4f).toInt()
                    indicator.setBackgroundResource(R.drawable.bg_indicator_inactive)
                    indicator.alpha = 0.3f
                }
                // Layout params are assigned back so the width change triggers a new layout.
                indicator.layoutParams = layoutParams
            } else {
                indicator.visibility = View.GONE
            }
        }
    }

    /**
     * 开始Banner自动轮播
     */
    internal fun startBannerAutoScroll() {
        bannerJob?.cancel()
        // Cancelling first keeps one loop running even if this is called again.
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(3000) // 3秒切换一次
                if (bannerBooks.isNotEmpty()) {
                    // This moves one page forward every 3 seconds without wrapping; onPageSelected
                    // turns the new position back into a book index. Empty lists skip the step but
                    // keep the loop alive.
                    val nextIndex = (binding.vpBanner.currentItem + 1)
                    binding.vpBanner.setCurrentItem(nextIndex, true)
                }
            }
        }
    }

    /**
     * 停止Banner自动轮播
     */
    private fun stopBannerAutoScroll() {
        bannerJob?.cancel()
        bannerJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loop so it does not touch the binding after the view is gone.
        stopBannerAutoScroll()
    }

    private fun getRecommendData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                NetworkManager.Keqing.loadRecommendBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * 获取推荐书籍封面URL
     */
    internal fun getRecommendSeriesThumbnail(seriesId: String) {
        // 直接生成封面URL
        val coverUrl = NetworkManager.coverUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        // 更新对应的推荐书籍
        recommendBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                updateNewSeriesSection(recommendBooks.take(3))
                fantasyHotAdapter.notifyDataSetChanged()
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取推荐书籍详细信息
     */
    internal fun getRecommendSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            NetworkManager.Keqing.loadRecommendSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    /**
     * 构建最近更新数据
     */
    internal fun refreshRecentUpdates(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        val updatedItems = mutableListOf<RecentUpdateItem>()
        if (forceNewSelection || recentUpdateItems.isEmpty()) {
            val selected = recommendBooks.shuffled(randomGenerator).take(3)
            selected.forEach { book ->
                updatedItems.add(createRecentUpdateItem(book))
            }
        } else {
            recentUpdateItems.forEach { previous ->
                val latestBook = recommendBooks.firstOrNull { it.id == previous.book.id } ?: previous.book
                updatedItems.add(
                    previous.copy(
                        book = latestBook,
                        chapterTitle = "第${latestBook.viewCount}话",
                        viewDesc = buildViewDesc(latestBook.viewCount),
                    ),
                )
            }
        }
        recentUpdateAdapter.submitList(updatedItems)
    }

    /**
     * The chapter title is built from viewCount, so the chapter number and view label come from
     * the same field.
     */
    private fun createRecentUpdateItem(book: BookItemBean): RecentUpdateItem {
        return RecentUpdateItem(
            book = book,
            chapterTitle = "第${book.viewCount}话",
            updateDesc = buildUpdateDesc(),
            viewDesc = buildViewDesc(book.viewCount),
        )
    }

    private fun buildUpdateDesc(): String {
        // Either 1 to 9 hours ago or 1 to 2 days ago, because the upper bound of nextInt is
        // exclusive.
        return if (randomGenerator.nextBoolean()) {
            "更新于${randomGenerator.nextInt(1, 10)}小时前"
        } else {
            "更新于${randomGenerator.nextInt(1, 3)}天前"
        }
    }

    /**
     * A number like " 12.34 " becomes "12.3万" using the default locale's decimal mark. Text
     * already containing 万 is returned trimmed and unchanged. Other text gets a random value from
     * 15.0 to just under 35.0, such as "23.4万".
     */
    private fun buildViewDesc(raw: String): String {
        val clean = raw.trim()
        val value = clean.toFloatOrNull()
            ?: (randomGenerator.nextInt(15, 35) + randomGenerator.nextDouble()).toFloat()
        return if (clean.contains("万")) clean else String.format(Locale.getDefault(), "%.1f万", value)
    }

    /**
     * 刷新男生推荐和女生热门数据
     */
    internal fun refreshFeaturedSections(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        // The original order is kept only when selection is not forced and there are fewer than 4
        // books; otherwise the list is shuffled.
        val source = if (!forceNewSelection && recommendBooks.size < 4) {
            recommendBooks
        } else {
            recommendBooks.shuffled(randomGenerator)
        }
        val manPrimary = source.take(4)
        val manSecondary = source.drop(4).take(4)
        val manList = if (manSecondary.isNotEmpty()) manSecondary else recommendBooks.takeLast(4)
        // The featured strip gets up to the first four books of the source order.
        maleFeaturedAdapter.submitItems(manPrimary)

        // The source is shuffled again, so the hot grid is chosen independently of the strip and
        // shows at most three books.
        val hotBooks = source.shuffled(randomGenerator).take(3)
        fantasyHotAdapter.updateData(hotBooks)

        if (recommendBooks.isNotEmpty()) {
            // A random book fills the editor's-choice card. Its title falls back to title when
            // name is blank, and the cover is loaded only when a URL is present. The click
            // listener is replaced on every refresh so it opens the current choice.
            val choice = recommendBooks.random(randomGenerator)
            binding.tvEditorChoiceName.text = choice.name.ifBlank { choice.title }
            if (choice.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(binding.ivEditorChoiceCover, choice.coverUrl)
            }
            binding.layoutEditorChoice.throttleClick {
                ComicDetailActivity.start(requireContext(), choice)
            }
        }
    }

    private fun refreshRecommendBooks() {
        if (recommendBooks.isEmpty()) return
        val choice = recommendBooks.shuffled(randomGenerator).take(3)
        updateNewSeriesSection(choice)
    }

    /**
     * 更新新连载推荐区域
     */
    internal fun updateNewSeriesSection(books: List<BookItemBean>) {
        // With fewer than three books the block keeps whatever it showed before.
        if (books.size < 3) return
        bindNewSeriesLarge(binding.layoutNewLarge, books[0])
        bindNewSeriesSmall(binding.layoutNewSmall1, books[1])
        bindNewSeriesSmall(binding.layoutNewSmall2, books[2])
    }

    /**
     * The binding parameter hides the fragment's own binding inside this method, so binding here
     * is the large card only.
     */
    private fun bindNewSeriesLarge(binding: ItemNewSeriesLargeBinding, book: BookItemBean) {
        binding.tvTitle.text = book.name.ifBlank { book.title }
        binding.tvDesc.text = "热门新秀大作"
        // With an empty URL the image view keeps its current content.
        if (book.coverUrl.isNotEmpty()) {
            ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
        }
        binding.root.throttleClick {
            ComicDetailActivity.start(requireContext(), book)
        }
    }

    private fun bindNewSeriesSmall(binding: ItemNewSeriesSmallBinding, book: BookItemBean) {
        binding.tvTitle.text = book.name.ifBlank { book.title }
        // Uses the first content tag, or a fixed default label when there are no tags.
        binding.tvTag.text = book.contentTags.firstOrNull() ?: "新秀连载"
        binding.tvStatus.text = "更新至${book.viewCount}话"
        if (book.coverUrl.isNotEmpty()) {
            ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
        }
        binding.root.throttleClick {
            ComicDetailActivity.start(requireContext(), book)
        }
    }
}
