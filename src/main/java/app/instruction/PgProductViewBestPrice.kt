/*
 * Has the same single-field shape as PgProductView, one PgProductBasic under "product", so only
 * the class type sets it apart.
 */
package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductViewBestPrice(

    @SerializedName("product")
    val product: PgProductBasic
):EventContext()
