/*
 * Handles a chosen SKU: it records the SKU id as pending, tracks an analytics event with the SKU,
 * a size id, the current product and personal price, then hands the SKU to navigationEvents4.
 */
package ru.belmevo.catalog.presentation.product

import kotlin.collections.x_2
import ru.belmevo.catalog.data.model.ProductSku

private fun ProductViewModel.onProductSkuSelected(sku: ProductSku) {
    pendingProductId = sku.id
    val productSkuSizeId = x_2.B(sku.sizes).id
    val productWithDetails = getProductResult()
    val personalPriceWithState = getPersonalPriceWithState()
    analyticViewModel.trackProductSkuSize(
        product = sku,
        sizeId = productSkuSizeId,
        productWithDetails = productWithDetails,
        personalPriceWithState = personalPriceWithState
    )
    pendingProductId = sku.id
    navigationEvents4.i(sku)
}
