/*
 * Parcels a delivery type by hand: the title and the enum constant's name are written, and on read
 * the name is turned back into a Type.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery type with its display title (ApiDeliveryTypeItem mapped by DeliveryTypeMapper).
 */
data class DeliveryTypeItem(
    val title: String,
    val type: Type
) : Parcelable {

    enum class Type {
        PICKUP,
        DELIVERY,
        PICKPOINT,
        DELIVERY_EGC
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The type is stored by name rather than ordinal, so reordering Type keeps parcels
        // readable. A renamed or removed constant makes valueOf throw IllegalArgumentException on
        // read.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryTypeItem> {
        override fun createFromParcel(parcel: Parcel) = DeliveryTypeItem(
            title = parcel.readString()!!,
            type = Type.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<DeliveryTypeItem?> = arrayOfNulls(size)
    }
}
