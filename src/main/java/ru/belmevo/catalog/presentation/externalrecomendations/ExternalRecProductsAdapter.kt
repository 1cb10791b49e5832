/*
 * Backs the horizontal recommendation list with fixed-size product grid cards that have no cart
 * button. Each created holder gets click adapters built around this adapter, and each bind pairs
 * the product with a fresh neutral state instead of real favourite, comparison or cart data.
 */
package ru.belmevo.catalog.presentation.externalrecomendations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.productbridge.ProductOperationsAdapter
import app.catalog.productbridge.RecommendationClickAdapter
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.CartState
import ru.belmevo.catalog.presentation.productoperations.ComparisonState
import ru.belmevo.catalog.presentation.productoperations.FavouriteState
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.catalog.presentation.products.adapter.ProductGridViewHolder
import ui.adapter.BaseSingleTypeListAdapter

/**
 * The callbacks are public vals, and this adapter instance is handed to both click adapters in
 * onCreateViewHolder.
 */
class ExternalRecProductsAdapter(
    private val priceFormatter: PriceFormatter,
    val onCartClick: (productId: String) -> Unit,
    val onItemClick: (product: Product) -> Unit
) : BaseSingleTypeListAdapter<Product>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The single view type is ignored, so every holder is the same fixed-size grid card.
        return ProductGridViewHolder(
            parent = parent,
            priceFormatter = priceFormatter,
            productItemClickListener = RecommendationClickAdapter(this),
            productOperationsClickListener = ProductOperationsAdapter(this),
            viewType = ProductGridViewHolder.ViewType.FIXED_SIZE,
            showCartButton = false
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Recommended products are shown without favourite, comparison or cart state
        val state = ProductState(
            item.id,
            FavouriteState(),
            ComparisonState(false, false),
            CartState(false, null),
        )
        (holder as ProductGridViewHolder).bind(
            item,
            state,
            BaseProductViewHolder.DEFAULT_INDEX,
        )
    }
}
