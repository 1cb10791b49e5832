/*
 * Names a pickpoint category and its image, which Pickpoint reuses as its format. The class
 * supports list diffing by id versus full content and parcels its three strings in a fixed order.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class PickpointType(
    val id: String,
    val name: String,
    val image: String
) : DiffItem<PickpointType>, Parcelable {

    /**
     * Data-class equality compares id, name and image together.
     */
    override fun isSameContent(other: PickpointType): Boolean {
        other as PickpointType
        return this == other
    }

    override fun isSameItem(other: PickpointType): Boolean {
        other as PickpointType
        return id == other.id
    }

    override fun describeContents() = 0

    /**
     * Read back in this order by createFromParcel; Pickpoint writes this output inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<PickpointType> {
        override fun createFromParcel(parcel: Parcel): PickpointType {
            return PickpointType(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PickpointType?> {
            return arrayOfNulls(size)
        }
    }
}
