/*
 * Describes one service a pickpoint can offer, with separate icons for its available and
 * unavailable states. DiffItem support lets list diffing tell the same service (same id) apart
 * from a changed one. The class also parcels its four strings in a fixed order.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class PickpointService(
    val id: String,
    val name: String,
    val availableIcon: String,
    val unavailableIcon: String
) : DiffItem<PickpointService>, Parcelable {

    /**
     * Compares all four fields via data-class equality, while isSameItem compares only id. The cast
     * throws ClassCastException if other is not a PickpointService.
     */
    override fun isSameContent(other: PickpointService): Boolean {
        other as PickpointService
        return this == other
    }

    /**
     * Only id decides identity, so a renamed service with the same id counts as the same item
     * whose content changed.
     */
    override fun isSameItem(other: PickpointService): Boolean {
        other as PickpointService
        return id == other.id
    }

    override fun describeContents() = 0

    /**
     * createFromParcel reads these four strings in the same order; Pickpoint embeds this output
     * inline within its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(availableIcon)
        parcel.writeString(unavailableIcon)
    }

    companion object CREATOR : Parcelable.Creator<PickpointService> {
        override fun createFromParcel(parcel: Parcel): PickpointService {
            return PickpointService(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PickpointService?> {
            return arrayOfNulls(size)
        }
    }
}
