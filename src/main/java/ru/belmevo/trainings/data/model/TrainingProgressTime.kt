/*
 * Holds a start and an end value and parcels them as two ints, start first. Nothing checks that
 * start is below end, so a reversed pair round-trips unchanged.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgressTime(
    val start: Int,
    val end: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingProgressTime> {
        override fun createFromParcel(parcel: Parcel) = TrainingProgressTime(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TrainingProgressTime?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
    }
}
