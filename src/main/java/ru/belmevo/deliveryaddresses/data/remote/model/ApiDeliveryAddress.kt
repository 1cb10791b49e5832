/*
 * Gson model of one delivery address from the API; every field is nullable, so readers must supply
 * their own defaults.
 */
package ru.belmevo.deliveryaddresses.data.remote.model

import com.google.gson.annotations.SerializedName
import delivery.address.ApiDeliveryAddressInfo

class ApiDeliveryAddress(
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: String?,
    @SerializedName("deliveryAddressMnemocode")
    val nameType: NameType?,
    @SerializedName("deliveryAddressInfo")
    val deliveryAddressInfo: ApiDeliveryAddressInfo?
) {
    enum class NameType {
        @SerializedName("HOME")
        HOME,
        @SerializedName("OFFICE")
        OFFICE,
        @SerializedName("OTHER")
        OTHER
    }
    @SerializedName("image")
    val image: String? = ""
}
