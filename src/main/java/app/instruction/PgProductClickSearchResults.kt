/*
 * Has the same listing, product and filters fields as PgProductClickCatalog, plus a SearchResults
 * under the JSON key "search".
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductClickSearchResults(
        @SerializedName("search")
        val search: SearchResults,

        @SerializedName("listing")
        val listing: Listing,

        @SerializedName("product")
        val product: NamedShortProduct,

        @SerializedName("filters")
        val filters: List<Filter2>
) : EventContext()
