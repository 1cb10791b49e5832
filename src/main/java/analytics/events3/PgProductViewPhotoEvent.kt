/*
 * Records viewing a product photo. On onCatalogEvent, the mapped product card and a Photo wrapping
 * the url are combined into one item.
 */
package analytics.events3

import app.instruction.PgProductViewPhoto as ProductViewPhoto
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * equals is still generated from url and product, and the custom hash uses the same two fields, so
 * equal events still hash alike. For example, a product hash of 1 and a url hash of 2 give 1 * 31
 * + 2 = 33.
 */
data class PgProductViewPhotoEvent(
    private val url: String,
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_photo"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(ProductViewPhoto(pgAnalyticMapper.toProductCard(product), ProductViewPhoto.Photo(url)))
    }

    // Hash and string form list the product before the url.
    override fun hashCode(): Int = product.hashCode() * 31 + url.hashCode()

    override fun toString(): String = "PgProductViewPhotoEvent(product=$product, url=$url)"

    override val screenName: String? = null

    override val pageType: String? = null
}
