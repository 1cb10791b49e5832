/*
 * Builds the product_remove_specs analytics event. When called with the mapper, it keeps each SKU
 * attribute whose value matches the earlier selection for its id. It adds those specs with the
 * mapped product card as one PgProductSpecs item. Screen name and page type are null, and the deep
 * link is the event name.
 */
package ru.belmevo.catalog.analytic.events

import price.rules.ItemCollector
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductSpecs
import app.instruction.PgSpec
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo

data class ProductRemoveSpecsEvent(
    private val product: Product,
    private val oldSelectedAttributes: Map<String, String>
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    private val eventName = "product_remove_specs"

    override val screenName: String?
        get() = null

    override val deepLink: String
        get() = eventName

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        // Reports the attributes that were selected before the change
        val pgSpec = product.skus.asSequence()
            .mapNotNull { product -> product.associatedAttributes }
            .flatten()
            .filter {
                // A selection entry is matched per SKU. If several SKUs share a matching
                // attribute, it is reported once for each of them.
                oldSelectedAttributes[it.id] == it.value
            }
            .toList()
            .map {
                PgSpec(name = it.name, value = it.value)
            }
        val pgProductCard = pgAnalyticMapper.toProductCard(product)
        addItems(PgProductSpecs(specs = pgSpec, product = pgProductCard))
    }
}
