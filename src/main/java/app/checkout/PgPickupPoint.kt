/*
 * Plain value object, not an event context, describing a pickup point by its type, its id and its
 * options. All three fields are non-null, so equals and hashCode need no null handling.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class PgPickupPoint(
    @SerializedName("type")
    private val type: String,
    @SerializedName("pointId")
    private val pointId: String,
    @SerializedName("options")
    private val options: List<PgPickupPointOption>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPoint) return false

        if (type != other.type) return false
        if (pointId != other.pointId) return false
        // Options must match element by element and in the same order. The same options listed in
        // a different order count as different.
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + pointId.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgPickupPoint(type=$type, pointId=$pointId, options=$options)"
    }
}
