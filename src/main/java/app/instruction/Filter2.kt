/*
 * Holds one filter as a type, a name and a list of values, read and written under the JSON keys
 * set by Gson's SerializedName. Equality and the hash cover all three fields.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

class Filter2(
    @SerializedName("type")
    private val type: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("values")
    private val values: List<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter2) return false

        if (type != other.type) return false
        if (name != other.name) return false
        // List equality goes element by element and order matters, so values [a, b] and [b, a]
        // make two filters unequal.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgFilters(type=$type, name=$name, values=$values)"
    }
}
