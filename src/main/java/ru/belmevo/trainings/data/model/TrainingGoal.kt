/*
 * Parcels a training goal: two required strings, an optional color, and two optional image
 * strings, read back in the order they are written.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingGoal(
    val id: String,
    val title: String,
    val backgroundColor: Int?,
    val backgroundImage: String?,
    val inactiveBackgroundImage: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingGoal> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The color's presence flag is read first. If it is 0, no value int follows and
                // the next read is backgroundImage; a null color takes one int in the parcel, a
                // set color takes two.
                TrainingGoal(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (readInt() != 0) readInt() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TrainingGoal?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(title)
        // presence flag, followed by the value when present
        if (backgroundColor == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(backgroundColor)
        }
        writeString(backgroundImage)
        writeString(inactiveBackgroundImage)
    }
}
