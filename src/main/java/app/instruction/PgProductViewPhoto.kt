/*
 * Pairs a PgProductBasic with a nested Photo as an EventContext.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductViewPhoto(
    @SerializedName("product")
    val product: PgProductBasic,

    @SerializedName("photo")
    val photo: Photo
) : EventContext() {
    /**
     * Nesting the URL makes the JSON read "photo": {"url": ...} instead of a bare string.
     */
    data class Photo(
        @SerializedName("url")
        val url: String
    )
}
