/*
 * Stores a start time and an end time as two strings in a Parcel.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class IntPickupWorkTime(
    val workStartTime: String,
    val workEndTime: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workStartTime)
        parcel.writeString(workEndTime)
    }

    companion object CREATOR : Parcelable.Creator<IntPickupWorkTime> {
        /**
         * Positional arguments are read in order, so the first string becomes workStartTime and
         * the second becomes workEndTime, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = IntPickupWorkTime(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IntPickupWorkTime?> = arrayOfNulls(size)
    }
}
