package ru.belmevo.catalog.presentation.productskuselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.catalog.availability.isSkuInStock
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.databinding.ItemProductSkuBinding
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.hasSkuId
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Inflated against the parent with attachToRoot false, so the parent's layout params apply and
 * RecyclerView attaches the view itself.
 */
class ProductSkuViewHolder(
    parent: ViewGroup,
    private val onItemClick: (ProductSku) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_product_sku, parent, false)
) {

    /**
     * Binds lazily to itemView.
     */
    private val binding by viewBinding(ItemProductSkuBinding::bind)

    fun bind(
        item: ProductSku,
        isSelected: Boolean,
        selectedSkuSizeId: ProductSkuSize.Id,
        availability: ProductAvailability?,
        showStockInfo: Boolean,
        productState: ProductState?
    ) {
        // The size is shown in the chosen size system; a SKU without it shows its first size.
        val size = item.sizes.firstOrNull { it.id == selectedSkuSizeId } ?: item.sizes.firstOrNull()
        binding.textViewSize.text = size?.value ?: item.sizeFacetValue
        val inStock = item.isSkuInStock(availability)
        itemView.isSelected = isSelected
        binding.textViewSize.isEnabled = inStock
        // For products on sale soon, SKUs out of stock are marked; those already in the waiting
        // list are marked too.
        binding.textViewStockInfo.isVisible = showStockInfo && (!inStock || productState?.hasSkuId(item.id) == true)
        itemView.setOnClickListener { onItemClick(item) }
    }
}
