/*
 * Extends OrderSummary with an id and a PriceProduct list, handing the seven shared fields
 * straight to the parent constructor; unlike the parent, total must be non-null here.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

class IdentifiedOrderSummary(
    total: Float,
    shippingCost: Float?,
    bonusesUsed: Float?,
    promocodes: List<String?>?,
    shippingMethod: String?,
    shippingMethodLevel: String?,
    paymentMethod: String?,
    @SerializedName("id") @OmitFromOutput val id: String?,
    @SerializedName("products") @OmitFromOutput val products: List<PriceProduct>?
) : OrderSummary(
    total,
    shippingCost,
    bonusesUsed,
    promocodes,
    shippingMethod,
    shippingMethodLevel,
    paymentMethod
)
