/*
 * Builds the analytics payloads for adding a product to the compare list. The catalog listener
 * turns the product and the ids already in the list into one PgProductAddToCompareList. The
 * Insider listener turns the product into query parameters. Each listener passes its result to
 * addItems from ItemCollector.
 */
package analytics.events3

import app.instruction.CompareList
import app.instruction.PgProductAddToCompareList
import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.analytics7.CatalogEventListener
import app.analytics7.InsiderEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

/**
 * Data class equality covers only product and actualCompareProducts, so the name properties
 * declared in the body take no part in it.
 */
data class AddToCompareListEvent(
    val product: Product,
    val actualCompareProducts: List<String>
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener,
    InsiderIdentified,
    InsiderEventListener {

    val pgEventName = "pg_product_add_to_compare_list"

    override val deepLink: String
        get() = pgEventName
    override val productId: String
        get() = "add_to_compare_list"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productCard = pgAnalyticMapper.toProductCard(product)
        // Each id becomes a card in the order of the list, and an empty list gives an empty
        // CompareList.
        val ids = actualCompareProducts.map(pgAnalyticMapper::createProductCardById)
        addItems(
            PgProductAddToCompareList(
                product = productCard,
                compareList = CompareList(ids)
            )
        )
    }

    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        with(insiderAnalyticMapper) {
            val analytic = product.analytic

            addItems(
                QueryParam.StringParam("id", product.id),
                QueryParam.StringParam("name", product.name),
                QueryParam.DoubleParam("price", getPrice(product)),
                QueryParam.StringParam("brand", getBrand(product)),
                QueryParam.StringParam("size", getSize(analytic.selectedSkuId, product))
            )
            // The sports parameter is added only when additionalInfo is non-null, so the payload
            // has five or six parameters.
            analytic.additionalInfo?.let {
                addItems(getSportsValue(it).let { QueryParam.StringParam("sports", it) })
            }
        }
    }
}
