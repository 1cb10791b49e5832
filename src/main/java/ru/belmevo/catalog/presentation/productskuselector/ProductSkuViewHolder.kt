package ru.belmevo.catalog.presentation.productskuselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.databinding.ItemProductSkuBinding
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
}
