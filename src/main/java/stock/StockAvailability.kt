package stock

import app.comparison.model.ProductSkuHolder
import ru.belmevo.catalog.data.model.ProductAvailability

/**
 * True when the product can be found in a store: the availability's offline flag when one is given,
 * otherwise any sku's own offline flag.
 */
fun isAvailableInStores(product: ProductSkuHolder, availability: ProductAvailability?): Boolean =
    availability?.availableOffline ?: product.skus.any { it.availability.offlineAvailable }
