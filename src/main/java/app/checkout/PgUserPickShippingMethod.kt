/*
 * Event context carrying one required shipping method code, serialised as shippingMethodCode.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgUserPickShippingMethod(
    @SerializedName("shippingMethodCode") val shippingMethodCode: String
) : EventContext()
