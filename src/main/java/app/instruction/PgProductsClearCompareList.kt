package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * Takes a plain List of products alongside a CompareList that wraps an ArrayList.
 */
data class PgProductsClearCompareList(
        @b_2("products") val products: List<PgProductBasic>,
        @b_2("compareList") val compareList: CompareList) : EventContext()
