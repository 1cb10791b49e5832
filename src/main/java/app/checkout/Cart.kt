/*
 * Wraps an optional product list that defaults to null and is marked OmitFromOutput.
 */
package app.checkout

import app.json3.OmitFromOutput
import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("products") @OmitFromOutput val products: List<PgProductSkuQuantity>? = null
)
