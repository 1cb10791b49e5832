/*
 * Value type for a product's delivery, pick-up, pick-point and "now" flags, each nullable and null
 * unless given. equals, hashCode and toString are written by hand over all four fields, so two
 * instances with the same flags compare equal and hash alike.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput

class PgProductAvailability(
    @SerializedName("isDelivery") private val delivery: Boolean? = null,
    @SerializedName("isPickUp") private val pickUp: Boolean? = null,
    @SerializedName("isPickPoint") private val pickPoint: Boolean? = null,
    @SerializedName("isNow") @OmitFromOutput private val now: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductAvailability) return false

        if (delivery != other.delivery) return false
        if (pickUp != other.pickUp) return false
        if (pickPoint != other.pickPoint) return false
        if (now != other.now) return false

        return true
    }

    /**
     * Folds the four hashes with multiplier 31, a null flag counting 0; e.g. delivery=true alone
     * gives 1231 * 31^3 = 36672721.
     */
    override fun hashCode(): Int {
        var result = delivery?.hashCode() ?: 0
        result = 31 * result + (pickUp?.hashCode() ?: 0)
        result = 31 * result + (pickPoint?.hashCode() ?: 0)
        result = 31 * result + (now?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels use the JSON keys such as isDelivery rather than the property names.
        return "PgProductAvailability(isDelivery=$delivery, isPickUp=$pickUp, isPickPoint=$pickPoint, isNow=$now)"
    }
}
