/*
 * Shows one sticker image in a list row and reports clicks to the callback passed in by the
 * adapter.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.slider.setOnSafeClickListener
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductSticker
import ru.belmevo.catalog.databinding.ItemStickerBinding
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class StickerViewHolder(parent: ViewGroup, private val onItemClick: (ProductSticker) -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_sticker)) {

    private val binding by viewBinding(ItemStickerBinding::bind)

    fun bind(sticker: ProductSticker) {
        with(binding) {
            // The listener is set again on each bind, so a reused holder reports its current
            // sticker; taps on stickers with a null or empty description are ignored.
            viewClickableArea.setOnSafeClickListener {
                if (!sticker.description.isNullOrEmpty()) onItemClick(sticker)
            }
            // Passes img_sticker_placeholder as the placeholder drawable.
            imageView.load(url = sticker.imageUrl, placeHolder = R.drawable.img_sticker_placeholder)
        }
    }

}
