package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

/**
 * Clicks on a product cell's operations (cart, favourites, comparison); ProductOperationsPlugin's
 * OperationsListener carries them out.
 */
interface ProductOperationsClickListener {
    fun onAddToCart(product: Product, state: ProductState)

    fun onAddToFavourites(
        product: Product,
        state: ProductState,
        skuId: String? = null,
        selectedSkuAvailability: ProductAvailability? = null
    )

    fun onToggleComparison(product: Product, state: ProductState)

    companion object {
        /** Does nothing: for a cell whose operations are wired by its adapter (the wishlist's). */
        val NONE = object : ProductOperationsClickListener {
            override fun onAddToCart(product: Product, state: ProductState) = Unit
            override fun onAddToFavourites(product: Product, state: ProductState, skuId: String?, selectedSkuAvailability: ProductAvailability?) = Unit
            override fun onToggleComparison(product: Product, state: ProductState) = Unit
        }
    }
}
