/*
 * Event context carrying a list of pickup-point list items under "pickupPoints". Equality and
 * hashing are those of the list.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgPickupPointsAppearList(
    pickupPoints: ArrayList<PgPickupPointListItem>
) : EventContext() {
    /**
     * The caller's ArrayList is kept as is, so the event reflects any later edits to it.
     */
    @SerializedName("pickupPoints")
    private val pickupPoints: List<PgPickupPointListItem> = pickupPoints

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPointsAppearList) return false

        if (pickupPoints != other.pickupPoints) return false

        return true
    }

    override fun hashCode(): Int {
        // List hash, which depends on element order and on each item's five-field hash.
        return pickupPoints.hashCode()
    }

    override fun toString(): String {
        return "PgPickupPointsAppearList(pickupPoints=$pickupPoints)"
    }
}
