/*
 * Combines a Listing, one NamedShortProduct and a list of Filter2 values into a single
 * EventContext.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductClickCatalog(
        @SerializedName("listing")
        val listing: Listing,

        @SerializedName("product")
        val product: NamedShortProduct,

        @SerializedName("filters")
        val filters: List<Filter2>
) : EventContext()
