/*
 * Event context holding a list of basic products, which Gson maps from the JSON key "products".
 */
package app.product.model

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductsAppearSet(
    @field:SerializedName("products")
    val products: List<PgProductBasic>,
) : EventContext()
