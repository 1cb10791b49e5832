/*
 * Publishes a new product to the view model's flow. When a SKU id is pending, it also emits that
 * SKU's attribute values once the SKU appears in the product.
 */
package ru.belmevo.catalog.presentation.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.catalog.ProductWithDetails

fun ProductViewModel.updateActualProduct(product: ProductWithDetails) {
    viewModelScope.launch {
        productFlow.emit(product)
        if (pendingProductId != null) {
            val actualSku = product.product!!.skus.find { productSku ->
                productSku.id == pendingProductId
            }
            if (actualSku != null) {
                // The pending id is cleared only on a match, so it survives updates whose SKUs
                // lack it.
                pendingProductId = null
                attributeValues.emit(
                    actualSku.associatedAttributes.associate { attribute ->
                        attribute.id to attribute.value
                    }
                )
            }
        }
    }
}
