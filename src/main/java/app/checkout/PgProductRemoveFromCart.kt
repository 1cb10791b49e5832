/*
 * Event context holding a nullable PgProductSkuQuantity and a required Cart, serialised as product
 * and cart.
 */
package app.checkout

import app.pricing.EventContext
import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

data class PgProductRemoveFromCart(
    @SerializedName("product") val product: PgProductSkuQuantity?,
    @SerializedName("cart") val cart: Cart
) : EventContext()
