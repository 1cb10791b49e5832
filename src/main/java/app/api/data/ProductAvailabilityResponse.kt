/*
 * Wraps one ApiProductAvailability from the productAvailability JSON key, with equals, hashCode
 * and toString delegating to that value.
 */
package app.api.data

import app.api.model3.ApiProductAvailability
import com.google.gson.annotations.SerializedName

/**
 * The property is declared non-null, so the getter returns a non-null type and hashCode calls it
 * without a null check.
 */
class ProductAvailabilityResponse(
        @SerializedName("productAvailability")
        private val productAvailability: ApiProductAvailability
) {

    /**
     * @return
     * The productAvailability
     */
    fun getProductAvailability(): ApiProductAvailability {
        return productAvailability
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProductAvailabilityResponse) return false

        if (productAvailability != other.productAvailability) return false

        return true
    }

    override fun hashCode(): Int {
        return productAvailability.hashCode()
    }

    override fun toString(): String {
        return "ApiProductAvailabilityResponse" +
                "(" +
                "productAvailability=" + productAvailability +
                ")"
    }


}
