/*
 * Wraps a PgProductWithKit rather than a PgProductBasic as an EventContext under "product".
 */
package app.instruction

import app.pricing.EventContext
import app.product.model.PgProductWithKit
import com.google.gson.annotations.SerializedName

data class PgProductViewSizeTable(
        @SerializedName("product")
        val product: PgProductWithKit
) : EventContext()
