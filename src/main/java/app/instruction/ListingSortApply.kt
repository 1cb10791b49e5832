/*
 * Has the same shape as the format event but is a separate class that carries one Listing. Because
 * equals checks the exact type, a sort event never equals a format event built from the same
 * listing.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class ListingSortApply(
    @SerializedName("listing")
    private val listing: Listing
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingSortApply) return false

        if (listing != other.listing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listing.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgListingSortApply(listing=$listing)"
    }
}
