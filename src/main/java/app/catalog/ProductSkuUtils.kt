package app.catalog

import app.catalog.availability.isSkuAvailable
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

object ProductSkuUtils {
    // A product that goes on sale soon counts as available regardless of its SKUs.
    @JvmStatic
    fun isAvailableInAllSkus(product: Product, availability: ProductAvailability?): Boolean {
        // With no SKUs, all() is true, so the product counts as available.
        return product.onSaleSoon || product.skus.all { it.isSkuAvailable(availability) }
    }

    @JvmStatic
    fun findSkuSizeName(skuId: String?, product: Product): String? {
        // Null if no SKU matches or the matching SKU lists no sizes.
        return product.skus.find { it.id == skuId }?.sizes?.firstOrNull()?.value
    }
}
