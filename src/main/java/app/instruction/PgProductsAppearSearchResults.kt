/*
 * An EventContext bundling search results, listing settings, the products shown as
 * NamedShortProduct and the filters; the filters field is declared as a mutable ArrayList rather
 * than a List.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductsAppearSearchResults(
        @SerializedName("search") val search: SearchResults,
        @SerializedName("listing") val listing: Listing,
        @SerializedName("products") val products: List<NamedShortProduct>,
        @SerializedName("filters") val filters: ArrayList<Filter2>) : EventContext()
