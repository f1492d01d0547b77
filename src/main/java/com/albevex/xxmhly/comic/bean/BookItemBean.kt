package com.albevex.xxmhly.comic.bean

/**
 * A series as the server lists it; stored with Gson (favourites) and handed to the detail screen as
 * JSON. viewCount is the server's view count, as text.
 */
data class BookItemBean(
    val id: String = "",
    var name: String = "",
    var title: String = "",
    var author: String = "",
    var coverUrl: String = "",
    var viewCount: String = "",
    var contentTags: List<String> = emptyList(),
    var tag: String = "",
    var score: Double = 0.0,
    var status: String = "",
    var summary: String = "",
)
