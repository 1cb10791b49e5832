/*
 * Gson-mapped list of PgProductSkuKit under "products", with the same shape as PgNewArrivalsList.
 */
package app.instruction

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class WishList(

    @SerializedName("products")
    val products: List<PgProductSkuKit>
)
