/*
 * Responds to a selected SKU by calling the fragment's bindAvailability with null.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.data.model.ProductSku

internal class ProductSkuSelectedAction(
    private val fragment: ProductFragment,
) : (ProductSku) -> Unit {
    override fun invoke(sku: ProductSku) {
        with(fragment) {
            bindAvailability(null)
        }
    }
}
