/*
 * Groups a list of tags under an id, a name and a group type, and parcels the whole tree in one
 * stream. The list is written as its size followed by each tag's own parcel form, and the type is
 * stored by its enum name.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingTagsGroup(
    val id: String,
    val name: String,
    val tags: List<TrainingTag>,
    val type: TrainingsTagsGroupType
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrainingTagsGroup> {
        override fun createFromParcel(parcel: Parcel) = TrainingTagsGroup(
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { TrainingTag.CREATOR.createFromParcel(parcel) },
            TrainingsTagsGroupType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<TrainingTagsGroup?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(this, flags)
            }
            writeString(type.name)
        }
    }
}
