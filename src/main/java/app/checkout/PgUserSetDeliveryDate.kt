/*
 * Event context carrying the delivery option the user picked, under the Gson key "delivery".
 */
package app.checkout

import app.pricing.EventContext
import app.checkout.PgDeliveryOption as DeliveryOption
import com.google.gson.annotations.SerializedName

class PgUserSetDeliveryDate(
    @SerializedName("delivery")
    private val delivery: DeliveryOption
) : EventContext() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgUserSetDeliveryDate) return false

        if (delivery != other.delivery) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to the delivery option's own hash.
        return delivery.hashCode()
    }

    override fun toString(): String {
        return "PgUserSetDeliveryDate(delivery=$delivery)"
    }
}
