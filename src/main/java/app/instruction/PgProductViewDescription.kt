package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same single-field shape as PgProductView; only the type differs.
 */
data class PgProductViewDescription(

    @b_2("product")
    val product: PgProductBasic
): EventContext()
