/*
 * Carries seven flags telling which onboarding parameters are present, and moves them across
 * Android Parcel boundaries. writeToParcel stores each flag as an int, 1 for true and 0 for false,
 * and createFromParcel reads them back in the same fixed order. Any reordering or new field must
 * therefore change both methods together.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingOnBoardingContents(
    var hasGender: Boolean = false,
    var hasGoals: Boolean = false,
    var hasLevel: Boolean = false,
    var hasDuration: Boolean = false,
    var hasBirthday: Boolean = false,
    var hasHeight: Boolean = false,
    var hasWeight: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingOnBoardingContents> {
        /**
         * Any nonzero int is read as true, and the seven reads follow the constructor's parameter
         * order from hasGender to hasWeight.
         */
        override fun createFromParcel(parcel: Parcel): TrainingOnBoardingContents = with(parcel) {
            return TrainingOnBoardingContents(
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrainingOnBoardingContents?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasGender) 1 else 0)
        parcel.writeInt(if (hasGoals) 1 else 0)
        parcel.writeInt(if (hasLevel) 1 else 0)
        parcel.writeInt(if (hasDuration) 1 else 0)
        parcel.writeInt(if (hasBirthday) 1 else 0)
        parcel.writeInt(if (hasHeight) 1 else 0)
        parcel.writeInt(if (hasWeight) 1 else 0)
    }
}
