/*
 * Gson model of a tap string and its related search. Both fields are read-only outside the class,
 * and equality, hashing and the string form are written out by hand.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiTap {
    @SerializedName("tap")
    var tap: String? = null
        private set
    @SerializedName("relatedSearch")
    var relatedSearch: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTap) return false
        return tap == other.tap && relatedSearch == other.relatedSearch
    }

    /**
     * Two-field fold with multiplier 31 and nulls as 0. When both fields are null the hash is 0,
     * which is consistent with equals treating two all-null taps as equal.
     */
    override fun hashCode(): Int {
        var result = tap?.hashCode() ?: 0
        result = 31 * result + (relatedSearch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApiTap(tap=$tap, relatedSearch=$relatedSearch)"
}
