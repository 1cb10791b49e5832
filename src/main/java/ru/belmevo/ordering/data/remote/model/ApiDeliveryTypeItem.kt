/*
 * Pairs a display title with a delivery method read from the JSON key value.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiDeliveryTypeItem(
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: Type?
) {
    /**
     * Labels value as type in the output, so logs show type= rather than value=.
     */
    override fun toString(): String = "ApiDeliveryTypeItem(title=$title, type=$value)"

    /**
     * Each constant's JSON string matches its name; Gson yields null for any other string.
     */
    enum class Type {
        @SerializedName("PICKUP") PICKUP,
        @SerializedName("DELIVERY") DELIVERY,
        @SerializedName("PICKPOINT") PICKPOINT,
        @SerializedName("DELIVERY_EGC") DELIVERY_EGC
    }
}
