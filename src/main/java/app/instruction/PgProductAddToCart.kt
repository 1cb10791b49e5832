package app.instruction

import app.product.model2.PgProductSkuQuantity
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * slot has no default, so callers must pass it, using null when absent.
 */
data class PgProductAddToCart(

    @b_2("product")
    val product: PgProductSkuQuantity,

    @b_2("cart")
    val cart: Cart,

    @b_2("slot")
    val slot: PgSlot?
) : EventContext()
