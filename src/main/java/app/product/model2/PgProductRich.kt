/*
 * Rich-content descriptor holding a reading time and a type fixed to "text"; equals, hashCode and
 * toString cover both fields.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName

class PgProductRich(
    @SerializedName("readingTime") private val readingTime: Int,
) {
    /**
     * Every constructed instance gets the same type, so two built in code compare equal exactly
     * when readingTime matches.
     */
    @SerializedName("type") private val type = "text"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductRich) return false

        if (type != other.type) return false
        if (readingTime != other.readingTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // readingTime is added unchanged; e.g. readingTime 5 gives 31 * "text".hashCode() + 5.
        result = 31 * result + readingTime
        return result
    }

    override fun toString(): String {
        return "PgProductRich(type=$type, readingTime=$readingTime)"
    }
}
