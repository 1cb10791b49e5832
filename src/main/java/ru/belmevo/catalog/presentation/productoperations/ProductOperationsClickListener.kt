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
}
