package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only PgProductBasic, with no SKU kit or quantity.
 */
data class PgProductView(

    @b_2("product")
    val product: PgProductBasic
): EventContext()
