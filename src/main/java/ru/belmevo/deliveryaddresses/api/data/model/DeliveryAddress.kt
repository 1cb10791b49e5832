/*
 * Gson-mapped, parcelable delivery address used in diffed lists. Two items count as the same when
 * their deliveryAddressId matches, and their content matches only when every property, including
 * the nested info, is equal under data class equality.
 */
package ru.belmevo.deliveryaddresses.api.data.model

import android.os.Parcelable
import diff.DiffItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: String,
    @SerializedName("deliveryAddressMnemocode")
    val deliveryAddressNameType: NameType,
    @SerializedName("image")
    val image: String,
    @SerializedName("deliveryAddressInfo")
    val deliveryAddressInfo: DeliveryAddressInfo
) : DiffItem<DeliveryAddress>, Parcelable {

    override fun isSameItem(other: DeliveryAddress): Boolean = deliveryAddressId == other.deliveryAddressId

    override fun isSameContent(other: DeliveryAddress): Boolean = this == other

    /**
     * Each constant is read from the same-named string under the JSON key
     * deliveryAddressMnemocode.
     */
    enum class NameType {
        @SerializedName("HOME")
        HOME,

        @SerializedName("OFFICE")
        OFFICE,

        @SerializedName("OTHER")
        OTHER
    }
}
