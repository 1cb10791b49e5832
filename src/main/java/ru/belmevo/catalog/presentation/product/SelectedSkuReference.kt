/*
 * Supplies the fragment's currently selected SKU on each call, or null.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.data.model.ProductSku

internal class SelectedSkuReference(private val fragment: ProductFragment) : Function0<ProductSku?> {

    override fun invoke(): ProductSku? {
        return fragment.selectedSku
    }
}
