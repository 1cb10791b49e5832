/*
 * Describes a received search results page as an analytics event: when onCatalogEvent gets a
 * mapper, it builds the search query from the optional products metadata and collects one
 * GetSearchResults item.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.GetSearchResults
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductsMeta

data class SearchResultEvent (
    private val productsMeta: ProductsMeta? = null
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_search_get_results"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    // Missing metadata is filled in: with productsMeta null the query gets count 0, an empty
    // initial text and a null corrected text, the one argument left nullable.
    addItems(GetSearchResults(
        search = pgAnalyticMapper.buildSearchQuery(productsMeta?.count ?: 0, productsMeta?.queryTextCorrection?.initQueryText ?: "", productsMeta?.queryTextCorrection?.correctedQueryText),
    ))
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
