package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as PgProductView; only the type tells the two events apart.
 */
data class PgProductViewBestPrice(

    @b_2("product")
    val product: PgProductBasic
):EventContext()
