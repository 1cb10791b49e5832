/*
 * Builds the "pg_listing_format_apply" analytics event for when a listing display format is
 * chosen. onCatalogEvent asks the mapper to build product-list parameters from the listing meta, a
 * fixed limit and the format. It then sends them wrapped in ListingFormatApply. Equality and
 * hashing cover meta, limit and format.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.ListingFormatApply
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

/**
 * Применение формата в листинге
 */
class PgListingFormatApplyEvent(
	private val meta: ProductsMeta,
	private val format: ProductListViewType
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

	val eventName = "pg_listing_format_apply"

	override val deepLink: String
	    get() = eventName
	override val screenName: String? = null
	override val pageType: String? = null

	/**
	 * The fixed limit passed to buildProductListParams. It is part of equals and hashCode, but
	 * since every instance holds 50, it never makes two events differ.
	 */
	private val limit = 50

	override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
		val productList = pgAnalyticMapper.buildProductListParams(meta, limit, format)
		+ListingFormatApply(productList)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PgListingFormatApplyEvent) return false

		if (meta != other.meta) return false
		if (limit != other.limit) return false
		if (format != other.format) return false

		return true
	}

	override fun hashCode(): Int {
		var result = meta.hashCode()
		// The limit adds the same constant to every hash.
		result = 31 * result + limit
		result = 31 * result + format.hashCode()
		return result
	}

	override fun toString(): String {
		return "PgListingFormatApplyEvent(meta=$meta, limit=$limit, format=$format)"
	}
}
