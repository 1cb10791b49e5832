/*
 * Serializes one day of the pickup week as a day number, a day name and that day's work hours,
 * with the hours written inline right after the name.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class IntPickupWeekSchedule(
    val dayNumber: Int,
    val dayName: String,
    val workTime: IntPickupWorkTime
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(dayNumber)
            writeString(dayName)
            workTime.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntPickupWeekSchedule> {
        /**
         * Reads in write order; the final workTime read consumes the two strings that
         * IntPickupWorkTime wrote.
         */
        override fun createFromParcel(parcel: Parcel) = IntPickupWeekSchedule(
            dayNumber = parcel.readInt(),
            dayName = parcel.readString()!!,
            workTime = IntPickupWorkTime.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<IntPickupWeekSchedule?> = arrayOfNulls(size)
    }
}
