/*
 * Extends OrderSummary with a number and a SkuProduct list, handing the seven shared fields
 * straight to the parent constructor; unlike the parent, total must be non-null here.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

class NumberedOrderSummary(
    total: Float,
    shippingCost: Float?,
    bonusesUsed: Float?,
    promocodes: List<String?>?,
    shippingMethod: String?,
    shippingMethodLevel: String?,
    paymentMethod: String?,
    @SerializedName("number") @OmitFromOutput val number: String?,
    @SerializedName("products") @OmitFromOutput val products: List<SkuProduct>?
) : OrderSummary(
    total,
    shippingCost,
    bonusesUsed,
    promocodes,
    shippingMethod,
    shippingMethodLevel,
    paymentMethod
)
