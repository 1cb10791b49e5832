/*
 * Selects a clicked SKU and passes it to the onSkuSelected callback, but only when that SKU is in
 * stock; other clicks are ignored.
 */
package ru.belmevo.catalog.presentation.productskuselector

import app.catalog.availability.isSkuInStock
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.ProductSku

class ProductSkuSetAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ProductSkuAdapter(
    diffUtilItemCallbackFactory = diffUtilItemCallbackFactory
) {
    override val onItemClick: (ProductSku) -> Unit = { sku ->
        if (sku.isSkuInStock(availability = null)) {
            selectSku(sku)
            onSkuSelected(sku)
        }
    }
}
