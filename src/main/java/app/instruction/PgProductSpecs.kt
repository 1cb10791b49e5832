package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * A plain class, not a data class, so equals compares identity and there is no copy().
 */
class PgProductSpecs(

    @b_2("specs")
    val specs: List<PgSpec>,

    @b_2("product")
    val product: PgProductBasic
): EventContext()
