package ru.belmevo.catalog.presentation.tormelor.block

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemProductSkuMultiBinding
import app.catalog.skus.AttributeValue

class ProductSkuMultiViewHolder(
    parent: ViewGroup,
    val onItemClick: (AttributeValue) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(
        parent,
        R.layout.item_product_sku_multi
    )
) {

    /**
     * Bound lazily from itemView, which the constructor inflates from item_product_sku_multi.
     */
    val binding by viewBinding(ItemProductSkuMultiBinding::bind)

    /**
     * Unavailable values stay clickable: the click is passed on either way, and the list decides
     * what a pick of an unavailable value means.
     */
    fun bind(value: AttributeValue) {
        binding.textViewValue.text = value.value
        binding.textViewValue.isEnabled = value.isAvailable
        itemView.isSelected = value.isSelected
        itemView.setOnClickListener { onItemClick(value) }
    }
}
