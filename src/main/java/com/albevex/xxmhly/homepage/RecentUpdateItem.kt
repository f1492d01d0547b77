/*
 * Pairs a book with its chapter title and two description strings.
 */
package com.albevex.xxmhly.homepage

import com.albevex.xxmhly.comic.bean.BookItemBean

data class RecentUpdateItem(
    val book: BookItemBean,
    val chapterTitle: String,
    val updateDesc: String,
    val viewDesc: String
)
