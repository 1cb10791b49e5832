/*
 * Describes a video with an id, an optional current playback time, a duration and an HLS link, and
 * parcels them in that field order. The nullable time is the only field with a presence flag. A
 * video with no current time therefore writes one int fewer than a video that has one.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingVideo(
    val id: String,
    val currentTime: Int?,
    val duration: Int,
    val hlsLink: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingVideo> {
        // The nullable current time is written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel) = TrainingVideo(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TrainingVideo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (currentTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentTime)
        }
        parcel.writeInt(duration)
        parcel.writeString(hlsLink)
    }
}
