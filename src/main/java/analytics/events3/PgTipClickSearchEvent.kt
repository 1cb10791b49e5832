/*
 * Builds the "pg_tip_click_search" analytics event for a click on a search suggestion.
 * onCatalogEvent optionally turns the clicked product into a short record with its prices,
 * personal discounts and position. It nests that record with the fixed query and page in a tip
 * object, wraps the tip with the raw query, and sends it. Equality and hashing cover all four
 * fields, with null page and item allowed.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.ClickSearch
import app.instruction.ClickSearchTip
import app.instruction.ProductShort
import app.instruction.TipClickSearch
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * query goes in the outer ClickSearch, while queryFixed and page go in the nested tip.
 */
class PgTipClickSearchEvent(
    private val query: String,
    private val queryFixed: String,
    private val page: String?,
    private val item: Product?
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_tip_click_search"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // The local copy lets the null check below smart-cast to Product.
        val item = item
        val product = if (item != null) {
            // The old price is passed as the retail price. The personal price is null when the
            // product has no personalPrice.
            val prices = pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                catalogPrice = item.price.price,
                retailPrice = item.price.oldPrice,
                personalPrice = item.personalPrice?.price
            )
            val discounts = pgAnalyticMapper.buildPersonalPrices(item)
            ProductShort(
                id = item.id,
                prices = prices,
                discounts = discounts,
                position = item.analytic.position + 1
            )
        } else null

        val clickSearchTip = ClickSearchTip(queryFixed, page, product)
        val clickSearch = ClickSearch(query, clickSearchTip)
        +TipClickSearch(clickSearch)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgTipClickSearchEvent) return false

        if (query != other.query) return false
        if (queryFixed != other.queryFixed) return false
        if (page != other.page) return false
        if (item != other.item) return false

        return true
    }

    /**
     * A null page or item adds 0, so the hash matches the null-tolerant equals.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + queryFixed.hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PgTipClickSearchEvent(query=$query, queryFixed=$queryFixed, page=$page, item=$item)"
    }

}
