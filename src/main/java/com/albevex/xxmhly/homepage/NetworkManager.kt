package com.albevex.xxmhly.homepage

import android.util.Log
import com.albevex.xxmhly.comic.bean.BookBean
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.homepage.bean.UpgradeBean
import com.albevex.xxmhly.utils.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Calls to the comic media server and the app backend, off the main thread. Each call gives null
 * when the server cannot be reached or refuses.
 */
class NetworkManager {

    /** One page of a list as the server sends it. */
    private data class Page<T>(val content: List<T> = emptyList())

    companion object Keqing {
        private const val TAG = "NetworkManager"
        private const val API_KEY = "YOUR_API_KEY"
        /**
         * Page size of the Find tab; recommendations ask for twice this, 20 at once.
         */
        private const val PAGE_SIZE = 10

        /** The categories of the Find tab's pages, by index. */
        private val CATEGORIES = listOf("all", "hot", "ongoing", "finished")

        /** Address of the media server and backend; tests and the start point it at the stand-in. */
        var serverUrl = "https://media.example"

        private val client = OkHttpClient()
        private val gson = Gson()

        fun coverUrl(seriesId: String) = "$serverUrl/api/v1/series/$seriesId/thumbnail"

        fun pageUrl(bookId: String, page: Int) = "$serverUrl/api/v1/books/$bookId/pages/$page"

        /** The fields the app derives from what the server sends. */
        private fun BookItemBean.fromServer() = apply {
            // The cover is derived from the id, so id must be set first.
            coverUrl = coverUrl(id)
            // Empty string when the server gives no tags.
            tag = contentTags.firstOrNull() ?: ""
        }

        /**
         * Every request, downloads included, carries the key header.
         */
        private fun request(url: String) = Request.Builder().url(url).header("X-API-Key", API_KEY).build()

        /**
         * Runs on IO. Gives null for a non-2xx status and for any exception, including connection
         * and JSON errors; use closes the response either way.
         */
        private suspend fun <T> get(path: String, type: Type): T? = withContext(Dispatchers.IO) {
            try {
                client.newCall(request(serverUrl + path)).execute().use { response ->
                    if (response.isSuccessful) gson.fromJson<T>(response.body!!.charStream(), type) else {
                        Log.w(TAG, "$path: HTTP ${response.code}")
                        null
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "$path: $e")
                null
            }
        }

        /**
         * Null means the request failed; an empty list is a real, empty page. loadCategoryBooks
         * indexes CATEGORIES directly, so an index outside 0..3 throws IndexOutOfBoundsException.
         */
        private suspend fun series(category: String, page: Int, size: Int): List<BookItemBean>? =
            get<Page<BookItemBean>>(
                "/api/v1/series?category=$category&page=$page&size=$size",
                object : TypeToken<Page<BookItemBean>>() {}.type,
            )?.content?.onEach { it.fromServer() }

        /** A page of the Find tab's category [index] (0 all, 1 hot, 2 ongoing, 3 finished). */
        suspend fun loadCategoryBooks(index: Int, page: Int) = series(CATEGORIES[index], page, PAGE_SIZE)

        /** The recommended books, as the Home tab and the recommendations screen show them. */
        suspend fun loadRecommendBooks() = series("all", 0, 2 * PAGE_SIZE)

        /**
         * A single series, with cover and tag filled in as in the lists.
         */
        suspend fun loadSeries(seriesId: String): BookItemBean? =
            get<BookItemBean>("/api/v1/series/$seriesId", BookItemBean::class.java)?.fromServer()

        /** The chapters of a series, in chapter order. */
        suspend fun loadChapters(seriesId: String): List<BookBean>? =
            get<Page<BookBean>>("/api/v1/series/$seriesId/books", object : TypeToken<Page<BookBean>>() {}.type)
                ?.content?.sortedBy { it.number.toFloatOrNull() ?: Float.MAX_VALUE }

        /** The app settings that the backend gives the channel [channelId]. */
        suspend fun loadAppSettings(channelId: String?): ApiResponse<UpgradeBean>? =
            get("/api/v1/app/settings?channel=$channelId", object : TypeToken<ApiResponse<UpgradeBean>>() {}.type)

        /** Downloads [url] into [target], reporting the percentage done; false on any failure. */
        fun download(url: String, target: File, onProgress: (Int) -> Unit): Boolean = try {
            // Blocking, so it must be called off the main thread; onProgress runs on this same
            // thread.
            client.newCall(request(url)).execute().use { response ->
                val body = response.body
                // This return leaves download itself; use still closes the response.
                if (!response.isSuccessful || body == null) return false
                val total = body.contentLength()
                var done = 0L
                // An existing target file is overwritten.
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Reported only when the length is known: 250 of 1000 bytes gives 25.
                            // An unknown length of -1 gives no progress.
                            if (total > 0) onProgress((done * 100 / total).toInt())
                        }
                    }
                }
                true
            }
        } catch (e: Exception) {
            Log.w(TAG, "download $url: $e")
            false
        }

        /** Banner: the hottest series, with covers, details, indicator and auto-scroll. */
        suspend fun loadBannerBooks(fragment: HomePageFragment) {
            // The three hottest series; on failure the banner is left as it was.
            val books = series("hot", 0, 3) ?: return
            // Fragment state is touched only on Main, and only while its view exists.
            withContext(Dispatchers.Main) {
                if (fragment.view == null) return@withContext
                fragment.bannerBooks.clear()
                fragment.bannerBooks.addAll(books)
                books.forEach {
                    fragment.getSeriesThumbnail(it.id)
                    fragment.getSeriesDetail(it.id)
                }
                fragment.updateIndicator(0)
                fragment.startBannerAutoScroll()
            }
        }

        /** Details of one banner book, copied into it. */
        suspend fun loadSeriesDetail(seriesId: String, fragment: HomePageFragment) {
            // No switch to Main here: the fragment is updated on the caller's dispatcher once the
            // request returns.
            val detail = loadSeries(seriesId) ?: return
            if (fragment.view == null) return
            // Every banner entry with this id gets the details.
            fragment.bannerBooks.filter { it.id == seriesId }.forEach { copyDetail(detail, it) }
            fragment.getSeriesThumbnail(seriesId)
        }

        /** Recommended books: covers, details, recent updates, featured sections and new series. */
        suspend fun loadRecommendBooks(fragment: HomePageFragment) {
            // On failure the recommendations are left as they were.
            val books = loadRecommendBooks() ?: return
            withContext(Dispatchers.Main) {
                if (fragment.view == null) return@withContext
                fragment.recommendBooks.clear()
                fragment.recommendBooks.addAll(books)
                books.forEach {
                    fragment.getRecommendSeriesThumbnail(it.id)
                    fragment.getRecommendSeriesDetail(it.id)
                }
                fragment.refreshRecentUpdates()
                fragment.refreshFeaturedSections()
                // The first three recommendations, fewer if the server sent fewer.
                fragment.updateNewSeriesSection(fragment.recommendBooks.take(3))
            }
        }

        /** Details of one recommended book, copied into it; the recent updates show them. */
        suspend fun loadRecommendSeriesDetail(seriesId: String, fragment: HomePageFragment) {
            val detail = loadSeries(seriesId) ?: return
            if (fragment.view == null) return
            fragment.recommendBooks.filter { it.id == seriesId }.forEach { copyDetail(detail, it) }
            fragment.refreshRecentUpdates()
        }

        /**
         * Copies only the descriptive fields; the target keeps its own id and coverUrl.
         */
        private fun copyDetail(from: BookItemBean, to: BookItemBean) {
            to.name = from.name
            to.title = from.title
            to.viewCount = from.viewCount
            to.contentTags = from.contentTags
            to.tag = from.tag
            to.status = from.status
            to.summary = from.summary
        }
    }
}
