/*
 * Pairs a PgProductBasic with a nodeId as an EventContext; nodeId is a non-null String.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductClickBrand(
    @SerializedName("product")
    val product: PgProductBasic,

    @SerializedName("nodeId")
    val nodeId: String
) : EventContext()
