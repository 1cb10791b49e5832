/*
 * Contract for updating an order's price for a single product, identified by SKU, with its retail
 * and catalog prices.
 */
package app.payment

import ru.belmevo.commoncore.data.model.Price

interface ProductPriceUpdater {
    data class ProductInfo(
        val skuId: Long,
        val retail: Price,
        val catalog: Price,
        val name: String
    )

    suspend fun updatePrice(orderNumber: String, product: ProductInfo)
}
