/*
 * Shows one banner item as a list row. The constructor inflates the row layout into the parent,
 * and bind fills the image, with a placeholder, and the title, then makes the whole row report
 * that item through onItemClick.
 */
package ru.belmevo.main.presentation.services.bribelia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.main.block.MainBannerItem
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.databinding.ItemBribeliaEventBinding

class BribeliaEventViewHolder(
    parent: ViewGroup,
    val onItemClick: (MainBannerItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_bribelia_event, parent, false)
) {

    private val binding by viewBinding(ItemBribeliaEventBinding::bind)

    fun bind(item: MainBannerItem) {
        binding.imageView.load(item.image, R.drawable.img_service_big_placeholder)
        binding.textViewTitle.text = item.title
        // The listener is replaced on each bind, so a recycled row reports the item it last
        // displayed.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
