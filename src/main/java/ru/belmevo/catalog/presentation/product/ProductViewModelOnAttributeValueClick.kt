/*
 * Records a picked attribute value in the attribute map, emits the updated map and tracks a pick
 * event for the current product.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.analytic.events.ProductPickSpecsEvent
import app.catalog.skus.AttributeValue

private suspend fun ProductViewModel.onAttributeValueClickBlock(attributeValue: AttributeValue) {
    pendingProductId = null
    // The copy is edited, so the map already held by attributeValues is not changed in place.
    val attributesMap = attributeValues.value.toMutableMap()
    attributesMap[attributeValue.id] = attributeValue.value
    attributeValues.emit(attributesMap)
    productFlow.value?.product?.let { product ->
        analyticViewModel.analyticTracker.track(
            ProductPickSpecsEvent(
                product,
                attributesMap
            )
        )
    }
}
