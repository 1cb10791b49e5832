/*
 * Parcelable model of an audio track. writeToParcel emits id, duration and link, then the
 * frequency count and each float, and CREATOR reads them back in exactly that order.
 */
package ru.belmevo.renlatra.data.model

import android.os.Parcel
import android.os.Parcelable

data class Audio(
    val id: String,
    val duration: Int,
    val link: String,
    val frequencies: List<Float>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(duration)
        dest.writeString(link)
        // The count comes before the values so createFromParcel knows how many floats to read;
        // [0.1, 0.2] is written as 2, 0.1, 0.2.
        dest.writeInt(frequencies.size)
        frequencies.forEach { dest.writeFloat(it) }
    }

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel) = Audio(
            id = parcel.readString()!!,
            duration = parcel.readInt(),
            link = parcel.readString()!!,
            frequencies = parcel.readInt().let { size ->
                ArrayList<Float>(size).apply {
                    repeat(size) { add(parcel.readFloat()) }
                }
            }
        )

        override fun newArray(size: Int): Array<Audio?> = arrayOfNulls(size)
    }
}
