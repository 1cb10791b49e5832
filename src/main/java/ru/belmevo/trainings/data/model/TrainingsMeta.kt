/*
 * Carries a list of tag groups and an item count. It parcels them as the group count, then each
 * group's own record, then the item count. createFromParcel rebuilds each group through the
 * creator that parcelableCreator finds for the element type. The list must be read before
 * numberOfItems to stay aligned.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TrainingsMeta(
    val tagsGroups: List<TrainingsTagsGroup>,
    val numberOfItems: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingsMeta> {
        override fun createFromParcel(parcel: Parcel) = TrainingsMeta(
            List(parcel.readInt()) { parcelableCreator<TrainingsTagsGroup>().createFromParcel(parcel) },
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TrainingsMeta?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(tagsGroups.size)
            for (group in tagsGroups) {
                group.writeToParcel(this, flags)
            }
            writeInt(numberOfItems)
        }
    }
}
