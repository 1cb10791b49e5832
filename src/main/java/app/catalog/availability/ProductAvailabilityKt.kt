/*
 * Product-level availability checks built on the per-SKU checks, passing the optional availability
 * response down to each SKU.
 */
package app.catalog.availability

import app.comparison.model.ProductSkuHolder
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

fun ProductSkuHolder.hasAvailableSkus(availability: ProductAvailability?) =
    skus.any { it.isSkuAvailable(availability) }

fun Product.isProductAvailable(availability: ProductAvailability?): Boolean =
    !isArchived && skus.none { it.isSkuInStock(availability) }
