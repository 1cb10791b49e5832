/*
 * Records a product being added to the waiting list along with the full list. The SKU detail built
 * from skuId and every mapped FavoriteProduct go into one PgProductAddToWaitingList passed to
 * addItems.
 */
package analytics.events3

import app.catalog.FavoriteProduct
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductAddToWaitingList
import app.instruction.WaitingList
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductAddToWaitingListEvent private constructor(
    private val product: Product,
    private val skuId: String,
    private val products: List<FavoriteProduct>
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    /**
     * This public constructor accepts an ArrayList and reorders skuId, products and product into
     * the private primary constructor.
     */
    constructor(
        skuId: String,
        products: ArrayList<FavoriteProduct>,
        product: Product
    ) : this(product, skuId, products)

    val pgEventName: String = "pg_product_add_to_waiting_list"

    override val deepLink: String
        get() = pgEventName

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            PgProductAddToWaitingList(
                pgAnalyticMapper.toProductSkuDetail(skuId, product),
                WaitingList(
                    products.map(pgAnalyticMapper::toFavoriteProduct)
                )
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
