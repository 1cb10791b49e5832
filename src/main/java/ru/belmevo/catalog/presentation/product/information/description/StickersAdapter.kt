/*
 * Fills a list with StickerViewHolder rows, binding each ProductSticker and passing taps to
 * onStickerClick.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import ru.belmevo.catalog.data.model.ProductSticker

class StickersAdapter : BaseListAdapter<ProductSticker, RecyclerView.ViewHolder>() {

    var onStickerClick: (ProductSticker) -> Unit = {}

    /**
     * onStickerClick is read when a holder is created, so set it before the list creates rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StickerViewHolder(parent, onStickerClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sticker = getItem(position)
        // Safe cast in practice because onCreateViewHolder only creates StickerViewHolder.
        holder as StickerViewHolder
        holder.bind(sticker)
    }

}
