/*
 * Lists the given BookBean entries as chapter rows, in the order the list already has. Each row is
 * labelled from the bean's number, and a tap reports that bean to onChapterClick.
 */
package com.albevex.xxmhly.comic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookBean

class ChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private val onChapterClick: (BookBean) -> Unit
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter, parent, false)
        return ChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val bookBean = bookSortedList[position]
        // Shows the number inside a fixed template, so number 5 displays as "第5话".
        holder.tvChapterTitle.text = "第${bookBean.number}话"

        // The listener is set again on each bind, so a recycled row reports the bean it is showing
        // now.
        holder.itemView.setOnClickListener {
            onChapterClick(bookBean)
        }
    }

    override fun getItemCount(): Int = bookSortedList.size

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
    }
}
