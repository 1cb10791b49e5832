/*
 * EventContext subtype pairing a PgProductBasic with a CompareList; both are required fields,
 * which Gson maps from "product" and "compareList".
 */
package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductAddToCompareList(

    @SerializedName("product")
    val product: PgProductBasic,

    @SerializedName("compareList")
    val compareList: CompareList
): EventContext()
