/*
 * Passes favourites, cart and comparison actions straight to a wrapped product operations listener
 * without changing any argument.
 */
package app.main.sectionbanner

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

/**
 * Each override is an expression body, so every call returns whatever the wrapped listener
 * returns.
 */
class ProductOperationsDelegate(private val delegate: ProductOperationsClickListener) :
    ProductOperationsClickListener {
    /**
     * skuId is passed on to the delegate together with the selected availability.
     */
    override fun onAddToFavourites(
        product: Product,
        state: ProductState,
        skuId: String?,
        selectedSkuAvailability: ProductAvailability?,
    ) =
        delegate.onAddToFavourites(product, state, skuId = skuId, selectedSkuAvailability = selectedSkuAvailability)

    /**
     * Adding to the cart carries only product and state, with no SKU or availability.
     */
    override fun onAddToCart(product: Product, state: ProductState) =
        delegate.onAddToCart(product, state)

    /**
     * Comparison toggling forwards the same product and state pair unchanged.
     */
    override fun onToggleComparison(
        product: Product,
        state: ProductState,
    ) =
        delegate.onToggleComparison(product, state)
}
