package app.instruction

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName as b_2

/**
 * Not an EventContext itself; PgProductAddToNewArrivalsList embeds it.
 */
data class PgNewArrivalsList(

    @b_2("products")
    val products: List<PgProductSkuKit>
)
