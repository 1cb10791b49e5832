/*
 * Describes a tag with an id, a name and optional text and background colors, and parcels it field
 * by field. The two strings are written first, then each color as a presence int followed by the
 * value only when it is present.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingTag(
    val id: String,
    val name: String,
    val textColor: Int?,
    val backgroundColor: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingTag> {
        // Nullable ints are written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel) = TrainingTag(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<TrainingTag?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textColor)
        }
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
    }
}
