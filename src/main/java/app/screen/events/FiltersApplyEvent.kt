/*
 * Pairs a list of PgFilter values with one PgListing in an EventContext, keyed "filters" and
 * "listing" for Gson.
 */
package app.screen.events

import app.pg.model.PgFilter
import app.pg.model.PgListing
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class FiltersApplyEvent(
    @SerializedName("filters")
    val filters: List<PgFilter>,

    @SerializedName("listing")
    val listing: PgListing,
) : EventContext() {
    /**
     * Prints with a PgFiltersApply label instead of the class name, and an empty filters list
     * shows as [].
     */
    override fun toString(): String = "PgFiltersApply(filters=$filters, listing=$listing)"
}
