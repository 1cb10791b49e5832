/*
 * An EventContext that carries a product list and also a CompareList, which holds its own separate
 * product list.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductsClearCompareList(
        @SerializedName("products") val products: List<PgProductBasic>,
        @SerializedName("compareList") val compareList: CompareList) : EventContext()
