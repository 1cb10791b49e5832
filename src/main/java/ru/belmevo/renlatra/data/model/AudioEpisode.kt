/*
 * Parcelable episode model whose writeToParcel and createFromParcel must keep the same field
 * order. The nested Audio is written inline between image and currentTime, and the booleans travel
 * as ints.
 */
package ru.belmevo.renlatra.data.model

import android.os.Parcel
import android.os.Parcelable

data class AudioEpisode(
    val id: String,
    val nextEpisodeId: String?,
    val episodeName: String,
    val nextEpisodeName: String?,
    val name: String,
    val image: String,
    val audio: Audio,
    val currentTime: Int,
    val isActive: Boolean,
    val isCompleted: Boolean,
    val isOpen: Boolean,
    val shareLink: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nextEpisodeId)
        dest.writeString(episodeName)
        dest.writeString(nextEpisodeName)
        dest.writeString(name)
        dest.writeString(image)
        // The Audio fields go straight into this parcel rather than as a separate parcelable, so
        // createFromParcel must call Audio.createFromParcel at this same position.
        audio.writeToParcel(dest, flags)
        dest.writeInt(currentTime)
        // Each flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeString(shareLink)
    }

    companion object CREATOR : Parcelable.Creator<AudioEpisode> {
        override fun createFromParcel(parcel: Parcel) = AudioEpisode(
            id = parcel.readString()!!,
            nextEpisodeId = parcel.readString(),
            episodeName = parcel.readString()!!,
            nextEpisodeName = parcel.readString(),
            name = parcel.readString()!!,
            image = parcel.readString()!!,
            audio = Audio.createFromParcel(parcel),
            currentTime = parcel.readInt(),
            isActive = parcel.readInt() != 0,
            isCompleted = parcel.readInt() != 0,
            isOpen = parcel.readInt() != 0,
            shareLink = parcel.readString()
        )

        override fun newArray(size: Int): Array<AudioEpisode?> = arrayOfNulls(size)
    }
}
