/*
 * Wraps one Listing as an EventContext subclass, and its equality and hash come entirely from that
 * listing's own equals and hashCode.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class ListingFormatApply(
    @SerializedName("listing")
    private val listing: Listing
) : EventContext() {

    /**
     * Kotlin classes are final unless marked open, so this is-check admits only this exact class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingFormatApply) return false

        if (listing != other.listing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listing.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgListingFormatApply(listing=$listing)"
    }
}
