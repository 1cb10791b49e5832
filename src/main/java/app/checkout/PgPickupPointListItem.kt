/*
 * Value object for one entry in a pickup-point list: type, id, cost, a prepay flag and options,
 * all non-null. The Gson keys match the property names.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class PgPickupPointListItem(
    @SerializedName("type")
    private val type: String,
    @SerializedName("pointId")
    private val pointId: String,
    @SerializedName("cost")
    private val cost: Float,
    @SerializedName("isPrepay")
    private val isPrepay: Boolean,
    @SerializedName("options")
    private val options: List<PgPickupPointListItemOption>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPointListItem) return false

        if (type != other.type) return false
        if (pointId != other.pointId) return false
        // compareTo gives a total order, so NaN equals NaN while 0.0F and -0.0F differ. This keeps
        // equals consistent with Float.hashCode used below, where the IEEE operator != would not.
        if (cost.compareTo(other.cost) != 0) return false
        if (isPrepay != other.isPrepay) return false
        if (options != other.options) return false

        return true
    }

    /**
     * Five-field 31-based fold. The Boolean hash is fixed per value, so flipping isPrepay alone
     * still changes the result.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + pointId.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + isPrepay.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgPickupPointListItem(type=$type, pointId=$pointId, cost=$cost, isPrepay=$isPrepay, options=$options)"
    }
}
