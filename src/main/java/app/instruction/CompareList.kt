/*
 * Pairs a product list with the JSON key "products" through Gson's SerializedName.
 */
package app.instruction

import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class CompareList(@SerializedName("products") val products: List<PgProductBasic>)
