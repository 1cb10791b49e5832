/*
 * Carries the detail fields of a training as a hand-written Parcelable, with fields written in
 * declaration order and read back in the same order.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingDetails(
    val coverImage: String?,
    val description: String?,
    val exercises: List<TrainingExercise>,
    val video: TrainingVideo,
    val trainingProgress: Int,
    val isCompleted: Boolean,
    val shareLink: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingDetails> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Arguments are read left to right in write order. The exercise list is a count
                // followed by that many TrainingExercise entries, and the three nullable strings
                // need no flag because readString returns what writeString stored, null included.
                TrainingDetails(
                    readString(),
                    readString(),
                    MutableList(readInt()) { TrainingExercise.CREATOR.createFromParcel(parcel) },
                    TrainingVideo.CREATOR.createFromParcel(parcel),
                    readInt(),
                    readInt() != 0,
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TrainingDetails?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(coverImage)
        writeString(description)
        writeInt(exercises.size)
        exercises.forEach { it.writeToParcel(this, flags) }
        video.writeToParcel(this, flags)
        writeInt(trainingProgress)
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isCompleted) 1 else 0)
        writeString(shareLink)
    }
}
