/*
 * Builds one add-to-cart analytics item that lists every product with its chosen SKU. Each entry
 * carries prices, personal discounts, an availability ratio, the SKU id and code, the first size,
 * and the shared kit name.
 */
package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.catalog.ProductWithSku
import app.mapper.ProductMapper2 as AnalyticMapper
import app.product.model2.PgProductKit
import app.product.model2.PgProductSkuKit
import app.product.model.PgProductsAddToCart
import price.rules.ItemCollector

data class PgProductsAddToCartEvent(
    val products: List<ProductWithSku>,
    val productSetName: String
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val deepLink: String = "products_add_to_cart"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: AnalyticMapper) {
        addItems(
            PgProductsAddToCart(
                products.map { item ->
                    val product = item.product
                    // The chosen SKU is looked up again in product.skus by id to read its sizes.
                    // With no match, sku is null and size becomes null, while skuId and skuCode
                    // still come from item.sku.
                    val sku = product.skus.find { it.id == item.sku.id }

                    PgProductSkuKit(
                        id = product.id,
                        prices = pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                            product.price.price,
                            product.price.oldPrice,
                            product.personalPrice?.price
                        ),
                        discounts = pgAnalyticMapper.buildPersonalPrices(product),
                        name = product.name,
                        sizeRatio = pgAnalyticMapper.calculateAvailabilityRatio(product),
                        skuId = item.sku.id,
                        skuCode = item.sku.code,
                        size = sku?.sizes?.firstOrNull()?.value,
                        kit = PgProductKit(productSetName)
                    )
                }
            )
        )
    }
}
