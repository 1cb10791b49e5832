/*
 * Kit descriptor with a required name and an id that is not a constructor parameter, so it starts
 * null and only deserialization sets it; equality, hashing and toString use both.
 */
package app.product.model2

import analytics.screen.ExtendedAnalyticsScreenInfo
import com.google.gson.annotations.SerializedName

class PgProductKit(
    @SerializedName("name") private val name: String,
) : ExtendedAnalyticsScreenInfo {
    @SerializedName("id") private val id: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductKit) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * name is non-null so its hash is used directly; a null id counts 0, so a kit with no id
     * hashes to name.hashCode().
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductKit(id=$id, name=$name)"
    }
}
