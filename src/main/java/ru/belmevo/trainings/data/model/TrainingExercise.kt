/*
 * Parcels one exercise's id, name and optional image as three strings in a fixed order.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingExercise(
    val id: String,
    val name: String,
    val image: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingExercise> {
            override fun createFromParcel(parcel: Parcel): TrainingExercise {
                return TrainingExercise(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    image = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrainingExercise?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
        writeString(image)
    }
}
