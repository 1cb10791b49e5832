/*
 * JSON holder for a single document URL, read from the documentUrl key and starting from a fixed
 * default address.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public class ApiBetsUrl {
    @SerializedName("documentUrl")
    public val document: String? = "https://www.google.com/"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiBetsUrl) return false
        return document == other.document

    }

    /**
     * Matches equals, which compares only document: a null document hashes to 0, otherwise to the
     * string's own hash.
     */
    public override fun hashCode(): Int {
        var hash: Int
        val value: String? = document
        if (value != null) hash = value.hashCode() else hash = 0
        return hash
    }

    public override fun toString(): String {
        return "ApiBetsUrl(document=" + document + ")"
    }
}
