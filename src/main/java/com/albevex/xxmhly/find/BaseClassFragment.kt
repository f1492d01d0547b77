package com.albevex.xxmhly.find

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.ComicDetailActivity
import com.albevex.xxmhly.homepage.NetworkManager
import kotlinx.coroutines.launch

/**
 * One page of the Find tab: the books of category [tabIndex] (0 全部, 1 热门, 2 连载, 3 完结), a page
 * at a time, the next one loaded when the list is scrolled to its end.
 */
class BaseClassFragment : Fragment(R.layout.fragment_tab_content) {

    companion object {
        private const val ARG_INDEX = "index"

        fun newInstance(index: Int) = BaseClassFragment().apply { arguments = bundleOf(ARG_INDEX to index) }
    }

    /**
     * Read on each use; requireArguments throws if the fragment was made without newInstance.
     */
    private val tabIndex get() = requireArguments().getInt(ARG_INDEX)
    private lateinit var adapter: ClassBookAdapter
    private var nextPage = 0
    private var loading = false
    private var lastPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ClassBookAdapter(emptyList(), tabIndex, { book ->
            ComicDetailActivity.start(requireContext(), book)
        })
        val list = view.findViewById<RecyclerView>(R.id.rv_tab_content)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll at the end; the guards in loadNextPage keep this to one
                // request at a time.
                if (adapter.itemCount > 0 && !recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
        // The same instance can get a new view; a load cancelled with the old view starts over.
        nextPage = 0
        lastPage = false
        loading = false
        loadNextPage()
    }

    private fun loadNextPage() {
        // At most one request in flight, and none after an empty page.
        if (loading || lastPage) return
        loading = true
        // The view's scope cancels the request when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            val books = NetworkManager.loadCategoryBooks(tabIndex, nextPage)
            // Cleared before the null check, so a failed page can be retried by scrolling again;
            // nextPage is not advanced then.
            loading = false
            if (books == null) return@launch
            // Page 0 replaces the list, later pages append.
            if (nextPage == 0) adapter.updateData(books) else adapter.addData(books)
            nextPage++
            lastPage = books.isEmpty()
        }
    }
}
