package com.albevex.xxmhly.comic.bean

/**
 * One book in the reading history (preferences reading_history, key history_list): the last chapter
 * read, by number, and when.
 */
data class ReadingHistoryItem(
    val bookId: String = "",
    val bookName: String = "",
    val coverUrl: String = "",
    val lastReadChapter: String = "",
    val lastReadTime: Long = 0L,
)
