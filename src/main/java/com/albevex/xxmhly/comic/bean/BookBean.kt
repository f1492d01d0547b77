package com.albevex.xxmhly.comic.bean

/**
 * A chapter of a series: its id on the server, its number ("12" for 第12话) and its page count.
 */
data class BookBean(
    val id: String = "",
    val number: String = "",
    val pagesCount: Int = 0,
)
