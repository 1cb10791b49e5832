package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Uses PgProductBasic, whereas the waiting and new-arrivals events use PgProductSkuKit.
 */
data class PgProductAddToCompareList(

    @b_2("product")
    val product: PgProductBasic,

    @b_2("compareList")
    val compareList: CompareList
): EventContext()
