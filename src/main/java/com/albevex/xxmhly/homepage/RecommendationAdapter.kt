/*
 * Displays recommended books as view-binding cards with a title, an update-count line and a cover,
 * and forwards taps to onItemClick. updateData swaps in the new list reference and redraws all
 * cards. By default the adapter starts with an empty list.
 */
package com.albevex.xxmhly.homepage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.albevex.xxmhly.R
import com.albevex.xxmhly.comic.bean.BookItemBean
import com.albevex.xxmhly.comic.utils.ImageLoadUtil
import com.albevex.xxmhly.databinding.ItemRecommendationCardBinding

class RecommendationAdapter(
    private var items: List<BookItemBean> = arrayListOf(),
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    fun updateData(newItems: List<BookItemBean>) {
        items = newItems
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemRecommendationCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecommendationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.name.ifBlank { item.title }
        // The number comes from viewCount, e.g. viewCount 12 gives "更新至12话".
        holder.binding.tvStatus.text = "更新至${item.viewCount}话"
        if(item.coverUrl.isNotEmpty()){
            ImageLoadUtil.showImgWithDefault(holder.binding.ivCover,item.coverUrl)
        }else{
            // A recycled card would otherwise keep the previous book's cover.
            holder.binding.ivCover.setImageResource(R.mipmap.ic_app)
        }
        // This is set on every bind, so a recycled card reports its current book.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
