/*
 * Per-SKU stock checks in which a fetched availability response, when present, takes precedence
 * over the SKU's own online flag.
 */
package app.catalog.availability

import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku

fun List<ProductSku>.hasNoSizeSkus(): Boolean = any { sku -> sku.isNoSizeSku() }

fun ProductSku.isNoSizeSku(): Boolean = sizeFacetValue == "size_bez_razmera"

fun ProductSku.isSkuAvailable(availability: ProductAvailability?) =
    isReplenishment && !isSkuInStock(availability)

/**
 * Falls back to the SKU's onlineAvailable only when availability or its skusAvailable list is
 * null; a non-null list with no entry matching this id and availableBuy gives false.
 */
fun ProductSku.isSkuInStock(availability: ProductAvailability?): Boolean = availability?.let {
    it.skusAvailable?.any { skuAvailability ->
        skuAvailability.idSku == id && skuAvailability.availableBuy
    }
} ?: this.availability.onlineAvailable
