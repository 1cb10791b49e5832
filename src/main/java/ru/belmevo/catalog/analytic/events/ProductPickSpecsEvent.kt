/*
 * Builds the product_pick_specs analytics event. When called with the mapper, it gathers the
 * attributes of every SKU whose value equals the selected value for that attribute id. It wraps
 * them, together with the mapped product card, in one PgProductSpecs item. The screen name and
 * page type are null, and the deep link carries the event name.
 */
package ru.belmevo.catalog.analytic.events

import price.rules.ItemCollector
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductSpecs
import app.instruction.PgSpec
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo

data class ProductPickSpecsEvent(
    private val product: Product,
    private val selectedAttributes: Map<String, String>
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    private val eventName = "product_pick_specs"

    override val screenName: String?
        get() = null

    override val deepLink: String
        get() = eventName

    override val pageType: String?
        get() = null

    /**
     * Duplicates are kept. For selection {color=red}, two SKUs that each carry color=red give two
     * specs, and a SKU with color=blue gives none.
     */
    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        // Only the attributes the user has currently selected are reported
        val pgSpec = product.skus.asSequence()
            .mapNotNull { product -> product.associatedAttributes }
            .flatten()
            .filter { selectedAttributes[it.id] == it.value }
            .toList()
            .map { PgSpec(name = it.name, value = it.value) }
            .toList()
        val pgProductCard = pgAnalyticMapper.toProductCard(product)
        addItems(PgProductSpecs(specs = pgSpec, product = pgProductCard))
    }
}
