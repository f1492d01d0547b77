/*
 * Shows two fixed colour palettes and copies the hex string of a tapped entry to the system
 * clipboard. There is a 12-entry grid and a 16-entry list. initView gives each RecyclerView its
 * own adapter, and both adapters get a callback that leads to copyToClipboard. Each adapter fills
 * a row from a ColorBean's name and hex and paints its swatch from the parsed hex. Apart from the
 * two read-only lists, nothing is shared, and initData does no work.
 */
package com.albevex.xxmhly.card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drake.tooltip.toast
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineFragment
import com.albevex.xxmhly.databinding.FragmentCardBinding
import com.albevex.xxmhly.databinding.ItemPaletteGridBinding
import com.albevex.xxmhly.databinding.ItemPaletteListBinding

class CardFragment : EngineFragment<FragmentCardBinding>(R.layout.fragment_card) {

    // 网格颜色数据 - 12色方案
    private val gridColors = listOf(
        ColorBean("绯樱", "#F78E9E"), ColorBean("珊瑚", "#FF7F50"), ColorBean("琥珀", "#F5B041"),
        ColorBean("薄荷", "#A7F3D0"), ColorBean("青兰", "#60A5FA"), ColorBean("桔梗", "#818CF8"),
        ColorBean("紫藤", "#C084FC"), ColorBean("云母", "#D8B4E2"), ColorBean("青砂", "#5EEAD4"),
        ColorBean("茶白", "#DEB887"), ColorBean("黛霾", "#64748B"), ColorBean("鸦青", "#0F172A")
    )

    // 列表颜色数据 - 16色方案
    private val listColors = listOf(
        ColorBean("和纸", "#FAF9F6"), ColorBean("象牙白", "#FFFFF0"), ColorBean("羊皮纸", "#F4ECD8"),
        ColorBean("麦香黄", "#FDF5E6"), ColorBean("暖日杏", "#FFE4C4"), ColorBean("青竹绿", "#E8F5E9"),
        ColorBean("抹茶绿", "#ECFDF5"), ColorBean("冰泉蓝", "#F0F8FF"), ColorBean("暮云紫", "#F3E8FF"),
        ColorBean("樱花粉", "#FFF0F5"), ColorBean("牛皮褐", "#D2B48C"), ColorBean("赤茶褐", "#2C1E16"),
        ColorBean("苍兰灰", "#4B5563"), ColorBean("雾霾灰", "#2A2A2A"), ColorBean("极夜黑", "#121212"),
        ColorBean("星空蓝", "#1B346F")
    )

    // 颜色数据类
    data class ColorBean(val name: String, val hex: String)

    /**
     * Both callbacks pass only the hex string on, so tapping the first grid entry puts "#F78E9E"
     * on the clipboard.
     */
    override fun initView() {
        binding.rvGrid.adapter = GridAdapter(gridColors) { color ->
            copyToClipboard(color.hex)
        }
        binding.rvList.adapter = ListAdapter(listColors) { color ->
            copyToClipboard(color.hex)
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this only runs from click handlers
     * while the view is live.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("color", text)
        // setPrimaryClip replaces whatever the clipboard held. "color" is only the clip's label,
        // and the hex text is the content.
        clipboard.setPrimaryClip(clip)
        toast("已复制色号: $text")
    }

    override fun initData() {

    }

    // 网格适配器
    inner class GridAdapter(
        val items: List<ColorBean>, val onItemClick: (ColorBean) -> Unit
    ) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemPaletteGridBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPaletteGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        /**
         * Parses the hex on every bind. Color.parseColor throws IllegalArgumentException on a
         * malformed string, so each palette entry must stay in a form it accepts, such as #RRGGBB.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text = item.name
            holder.binding.tvHex.text = item.hex
            holder.binding.vColor.setBackgroundColor(Color.parseColor(item.hex))

            // The listener is set again on each bind because holders are recycled. The lambda
            // captures the item for this position and not one from an earlier bind.
            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    // 列表适配器
    inner class ListAdapter(
        val items: List<ColorBean>, val onItemClick: (ColorBean) -> Unit
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemPaletteListBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPaletteListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        /**
         * Binds the same way as GridAdapter, from the same ColorBean fields, but inflates the list
         * row layout.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text = item.name
            holder.binding.tvHex.text = item.hex
            holder.binding.vColor.setBackgroundColor(Color.parseColor(item.hex))

            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

        override fun getItemCount(): Int = items.size
    }

}
