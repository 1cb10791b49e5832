/*
 * Gson model of one stream product. Every property defaults to null, so a missing key leaves null
 * and readers must handle each absent value.
 */
package streams

import com.google.gson.annotations.SerializedName

/** A stream product's size ratio and where it can be had (v1/streams/products). */
data class ApiStreamProduct(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("sizeRatio") val sizeRatio: Float? = null,
    @SerializedName("availability") val availability: Availability? = null,
) {
    /**
     * Four separate nullable ways to get the product.
     */
    data class Availability(
        @SerializedName("isDelivery") val isDelivery: Boolean? = null,
        @SerializedName("isPickUp") val isPickUp: Boolean? = null,
        @SerializedName("isPickPoint") val isPickPoint: Boolean? = null,
        @SerializedName("isNow") val isNow: Boolean? = null,
    )
}
