/*
 * Holds a training's progress state and sends it through a Parcel as five primitive values.
 * Booleans travel as 1 or 0 ints, the two ints go as they are, and the energy cost goes as a
 * double. createFromParcel must read them in exactly the order writeToParcel writes them.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgress(
    val isActive: Boolean,
    val trainingProgress: Int,
    val isCompleted: Boolean,
    val duration: Int,
    val energyCost: Double
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingProgress> {
        /**
         * Reads mirror the writes below: flag, int, flag, int, double.
         */
        override fun createFromParcel(parcel: Parcel): TrainingProgress {
            return TrainingProgress(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TrainingProgress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(trainingProgress)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeDouble(energyCost)
    }
}
