/*
 * Pairs a listing with the filters applied to it, as an EventContext subclass. Equality and the
 * hash cover both fields, so two events match only when their filter lists hold the same items in
 * the same order.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class FiltersApply(
    @SerializedName("listing")
    private val listing: Listing,
    @SerializedName("filters")
    private val filters: List<Filter2>
) : EventContext() {

    /**
     * Only the two fields declared here are compared, and nothing inherited from EventContext
     * takes part; hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersApply) return false

        if (listing != other.listing) return false
        if (filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listing.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgFiltersApply(listing=$listing, filters=$filters)"
    }
}
