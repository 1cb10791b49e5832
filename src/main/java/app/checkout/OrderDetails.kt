/*
 * Extends an order summary with an order number, a product list and a payment total. The first
 * seven constructor arguments pass straight to OrderSummary, and only the last three are kept
 * here.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

class OrderDetails(
    total: Float,
    shippingCost: Float?,
    bonusesUsed: Float?,
    promocodes: List<String>?,
    shippingMethod: String?,
    shippingMethodLevel: String?,
    shippingMethodCode: String?,
    number: String?,
    products: List<SkuProduct>?,
    paymentTotal: Float?
) : OrderSummary(total, shippingCost, bonusesUsed, promocodes, shippingMethod, shippingMethodLevel, shippingMethodCode) {
    /**
     * All three added fields are nullable and carry OmitFromOutput next to their Gson key.
     */
    @SerializedName( "number")
    @OmitFromOutput
    private val number: String? = number

    @SerializedName( "products")
    @OmitFromOutput
    private val products: List<SkuProduct>? = products

    @SerializedName( "paymentTotal")
    @OmitFromOutput
    private val paymentTotal: Float? = paymentTotal
}
