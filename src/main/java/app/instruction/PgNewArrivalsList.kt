/*
 * Gson-mapped list of PgProductSkuKit entries under "products", carried inside
 * PgProductAddToNewArrivalsList.
 */
package app.instruction

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class PgNewArrivalsList(

    @SerializedName("products")
    val products: List<PgProductSkuKit>
)
