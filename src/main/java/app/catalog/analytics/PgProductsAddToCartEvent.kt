package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.catalog.ProductWithSku
import app.mapper.AnalyticMapper
import app.product.model2.PgProductKit
import app.product.model2.PgProductSkuKit
import app.product.model.PgProductsAddToCart
import price.rules.ItemCollector

data class PgProductsAddToCartEvent(
    val products: List<ProductWithSku>,
    val productSetName: String
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val eventName: String = "products_add_to_cart"

    override val screenName: String?
        get() = null

    override val screenClass: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: AnalyticMapper) {
        // Builds one PgProductSkuKit per product, all tagged with the same productSetName.
        addItems(
            PgProductsAddToCart(
                products.map { item ->
                    val product = item.product
                    // Finds the full sku on the product by id; null when the product does not list
                    // it, which leaves size null.
                    val sku = product.skus.find { it.id == item.sku.id }

                    // skuId and skuCode come straight from item.sku, so they are filled even when
                    // the lookup finds nothing.
                    PgProductSkuKit(
                        id = product.id,
                        prices = pgAnalyticMapper.priceMapper.toPrices(
                            product.price.current,
                            product.price.old,
                            product.personalPrice?.price
                        ),
                        pricePersonal = pgAnalyticMapper.buildPersonalPrices(product),
                        name = product.name,
                        availabilityRatio = pgAnalyticMapper.calculateAvailabilityRatio(product),
                        skuId = item.sku.id,
                        skuCode = item.sku.code,
                        size = sku?.sizes?.firstOrNull()?.value,
                        productSet = PgProductKit(productSetName)
                    )
                }
            )
        )
    }
}
