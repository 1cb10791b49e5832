/*
 * Wraps one SearchResults value as an EventContext subclass, so two instances are equal, and hash
 * alike, exactly when their search values are equal.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class GetSearchResults(
    @SerializedName("search")
    private val search: SearchResults
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSearchResults) return false

        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the wrapped value's own hash, unchanged.
        var result = search.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgGetSearchResults(search=$search)"
    }
}
