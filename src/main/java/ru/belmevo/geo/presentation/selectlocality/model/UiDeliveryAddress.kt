/*
 * Holds a delivery address for the UI and makes it Parcelable by writing its three strings in a
 * fixed order that the creator reads back in the same order.
 */
package ru.belmevo.geo.presentation.selectlocality.model

import android.os.Parcel
import android.os.Parcelable

class UiDeliveryAddress(
    val addressName: String,
    val addressSubtitle: String?,
    val addressDetail: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(addressName)
        writeString(addressSubtitle)
        writeString(addressDetail)
    }

    class UiDeliveryAddressCreator : Parcelable.Creator<UiDeliveryAddress> {
        /**
         * Name and detail are non-null when written, so the !! reads hold, and only the subtitle
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UiDeliveryAddress(
                addressName = readString()!!,
                addressSubtitle = readString(),
                addressDetail = readString()!!
            )
        }

        override fun newArray(size: Int): Array<out UiDeliveryAddress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiDeliveryAddress> = UiDeliveryAddressCreator()
    }
}
