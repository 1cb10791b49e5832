/*
 * Clears the pending product id and the chosen attribute values, then tracks the values captured
 * before clearing, but only if the attribute block state holds a product.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.analytic.events.ProductRemoveSpecsEvent

private suspend fun ProductViewModel.resetAllAttributeValues() {
    pendingProductId = null
    val savedAttributes = attributeValues.value
    attributeValues.value = emptyMap()
    val product = productAttributeBlockStateLiveData.value?.product ?: return
    analyticViewModel.analyticTracker.track(ProductRemoveSpecsEvent(product, savedAttributes))
}
