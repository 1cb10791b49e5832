package app.instruction

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName as b_2

/**
 * Not an EventContext; products must be non-null but may be empty.
 */
data class WishList(

    @b_2("products")
    val products: List<PgProductSkuKit>
)
