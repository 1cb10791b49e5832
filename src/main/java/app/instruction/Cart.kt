/*
 * Holds a list of PgProductSkuQuantity entries under the JSON key "products".
 */
package app.instruction

import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

data class Cart(
        @SerializedName("products")
        val products: List<PgProductSkuQuantity>
)
