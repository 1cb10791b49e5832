/*
 * Lists card color choices, showing each item's preview, its name, and a border when the item is
 * selected. Taps are reported by position through onItemClickListener.
 */
package ru.belmevo.cydero.presentation.egc.giftcarddesign.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import egc.model.EgcImage
import ru.belmevo.commonui.extensions.load

class EgcColorsAdapter : BaseListAdapter<EgcImage, RecyclerView.ViewHolder>() {

    /**
     * Each holder captures the current value when it is created, so a later assignment does not
     * reach holders that already exist.
     */
    var onItemClickListener: (Int) -> Unit = {}

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EgcColorViewHolder.
        with(viewHolder as EgcColorViewHolder) {
            val item = getItem(position) as EgcImage
            binding.imageViewColor.load(item.previewImage)
            binding.textViewColorName.text = item.name
            // Holders are reused, so both branches must set the visibility. Otherwise a stale
            // border would stay on an unselected item.
            binding.imageViewColorBorder.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EgcColorViewHolder(
            parent,
            onItemClickListener
        )
    }

}
