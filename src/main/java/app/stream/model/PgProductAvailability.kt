/*
 * Holds four availability flags for a product, each read from the JSON key of the same name.
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

data class PgProductAvailability(
    @SerializedName("isDelivery") val isDelivery: Boolean,
    @SerializedName("isPickUp") val isPickUp: Boolean,
    @SerializedName("isPickPoint") val isPickPoint: Boolean,
    @SerializedName("isNow") val isNow: Boolean,
)
