/*
 * Writes and reads the four fields by hand, in the same order on both sides. releaseLoc goes
 * through writeValue so its null survives, and trackNumbers is stored as a string list.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Courier delivery details of a placed order.
 */
data class DeliveryOrderInfo(
    val releaseLoc: Int?,
    val address: String,
    val controlNumber: String?,
    val trackNumbers: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(releaseLoc)
        parcel.writeString(address)
        parcel.writeString(controlNumber)
        // createStringArrayList reads this back as a new ArrayList, and an empty list comes back
        // empty.
        parcel.writeStringList(trackNumbers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryOrderInfo> {
        override fun createFromParcel(parcel: Parcel) = DeliveryOrderInfo(
            releaseLoc = parcel.readValue(Int::class.java.classLoader) as Int?,
            address = parcel.readString()!!,
            controlNumber = parcel.readString(),
            trackNumbers = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<DeliveryOrderInfo?> = arrayOfNulls(size)
    }
}
