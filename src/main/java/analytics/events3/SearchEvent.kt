/*
 * Builds a search analytics event whose items are collected at construction rather than on a later
 * mapper call. The same inputs fill two payloads, SearchAnalyticsParams and Search, and key() and
 * getText() both return search.
 */
package analytics.events3

import app.analytics.search.SearchAnalyticsParams
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.catalog.analytic.params.appsflyer.Search
import storage.flags.TextProvider

/**
 * By default searchType is "text" and quantity is 0. Quantity is also reported as searchQuantity.
 */
data class SearchEvent(
    private val searchTerm: String,
    private val searchType: String = "text",
    private val format: Int = 0,
    private val sort: String? = null,
    private val destinationPageType: String? = null,
    private val barcode: String? = null,
    private val quantity: Int = 0
  ) : ItemCollector(), KeyProvider, TextProvider {

  override fun key(): String = "search"
  override fun getText(): String = "search"

  /**
   * Runs on every constructor call, copy() included, so a copied event collects its own two items
   * again.
   */
  init {
    // destinationPageType is set as screenType on one payload and as pageType on the other, while
    // format and sort reach only SearchAnalyticsParams.
    addItems(

        SearchAnalyticsParams(
            format = format,
            quantity = quantity,
            searchTerm = searchTerm,
            searchType = searchType,
            barcode = barcode,
            sort = sort,
        ).apply { screenType = destinationPageType },

        Search(
            searchTerm = searchTerm,
            searchQuantity = quantity,
            searchType = searchType,
            barcode = barcode
        ).apply { pageType = destinationPageType }

    )
  }
}
