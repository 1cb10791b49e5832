package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are required and non-null; empty lists are allowed.
 */
data class PgProductsAppearSearchResults(
        @b_2("search") val search: SearchResults,
        @b_2("listing") val listing: Listing,
        @b_2("products") val products: List<NamedShortProduct>,
        @b_2("filters") val filters: ArrayList<Filter2>) : EventContext()
