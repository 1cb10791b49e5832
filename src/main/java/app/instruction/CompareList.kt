package app.instruction

import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * products is a mutable ArrayList, and data class equality compares its contents.
 */
data class CompareList(@b_2("products") val products: List<PgProductBasic>)
