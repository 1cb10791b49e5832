/*
 * Combines a Listing, a list of NamedShortProduct values and a list of Filter2 values into one
 * EventContext.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductsAppearCatalog(
    @SerializedName("listing")
    val listing: Listing,

    @SerializedName("products")
    val products: List<NamedShortProduct>,

    @SerializedName("filters")
    val filters: List<Filter2>
) : EventContext()
