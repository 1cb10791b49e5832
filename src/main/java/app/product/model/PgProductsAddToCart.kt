/*
 * Event context holding a list of PgProductSkuKit entries, which Gson maps from the JSON key
 * "products".
 */
package app.product.model

import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class PgProductsAddToCart(
    @field:SerializedName("products")
    val products: List<PgProductSkuKit>,
) : EventContext()
