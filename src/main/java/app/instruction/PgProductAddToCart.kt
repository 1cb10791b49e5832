/*
 * EventContext subtype for a cart addition that holds a PgProductSkuQuantity, the Cart, and a
 * PgSlot that may be null, each under its own JSON key.
 */
package app.instruction

import app.product.model2.PgProductSkuQuantity
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductAddToCart(

    @SerializedName("product")
    val product: PgProductSkuQuantity,

    @SerializedName("cart")
    val cart: Cart,

    @SerializedName("slot")
    val slot: PgSlot?
) : EventContext()
