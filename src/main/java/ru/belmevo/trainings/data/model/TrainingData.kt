/*
 * Bundles a training with its details as one Parcelable by writing the Training first and the
 * TrainingDetails right after it in the same parcel. CREATOR reads them back in that order, so
 * each nested class must read exactly what it wrote.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingData(
    val training: Training,
    val details: TrainingDetails
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingData> {
            override fun createFromParcel(parcel: Parcel): TrainingData {
                return TrainingData(
                    training = Training.CREATOR.createFromParcel(parcel),
                    details = TrainingDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TrainingData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        training.writeToParcel(this, flags)
        details.writeToParcel(this, flags)
    }
}
