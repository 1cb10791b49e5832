/*
 * Event context wrapping a single pickup point under the Gson key "pickupPoint". Equality and
 * hashing defer entirely to that point.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgPickupPointAppear(
    @SerializedName("pickupPoint")
    private val pickupPoint: PgPickupPoint
) : EventContext() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPointAppear) return false

        if (pickupPoint != other.pickupPoint) return false

        return true
    }

    override fun hashCode(): Int {
        // Reuses the point's own hash unchanged, so equal points give equal events.
        return pickupPoint.hashCode()
    }

    override fun toString(): String {
        return "PgPickupPointAppear(pickupPoint=$pickupPoint)"
    }
}
