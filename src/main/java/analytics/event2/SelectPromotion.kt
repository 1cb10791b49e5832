/*
 * Carries the five optional fields of a promotion-selection analytics event as a
 * ScreenTrackingParams subclass, with Gson serialized names mapping each property to a snake_case
 * key. Equality, hashing and the string form are written by hand over the same five properties, so
 * two instances are equal exactly when every field matches, nulls included.
 */
package analytics.event2

import app.analytics.screen.ScreenTrackingParams
import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

class SelectPromotion(
        @SerializedName("creative_name")
        @OmitFromOutput
        private val creativeName: String? = null,
        @SerializedName("creative_slot")
        @OmitFromOutput
        private val creativeSlot: String? = null,
        @SerializedName("location_id")
        @OmitFromOutput
        private val locationId: String? = null,
        @SerializedName("promotion_id")
        @OmitFromOutput
        private val promotionId: String? = null,
        @SerializedName("promotion_name")
        @OmitFromOutput
        private val promotionName: String? = null
        ): ScreenTrackingParams() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPromotion) return false

        if (creativeName != other.creativeName) return false
        if (creativeSlot != other.creativeSlot) return false
        if (locationId != other.locationId) return false
        if (promotionId != other.promotionId) return false
        if (promotionName != other.promotionName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // counting as 0, so an instance that keeps all five null defaults hashes to 0.
        var result = creativeName?.hashCode() ?: 0
        result = 31 * result + (creativeSlot?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (promotionId?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "SelectPromotion(creativeName=$creativeName, creativeSlot=$creativeSlot, locationId=$locationId, promotionId=$promotionId, promotionName=$promotionName)"

}
