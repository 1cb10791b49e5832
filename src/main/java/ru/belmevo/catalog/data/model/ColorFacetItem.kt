/*
 * Colour option of a facet value, parcelled as a presence flag and optional int value, followed by
 * the icon string.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class ColorFacetItem(
    val icon: String?,
    val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ColorFacetItem> {
        override fun createFromParcel(parcel: Parcel): ColorFacetItem {
            // value is read before icon, matching the order writeToParcel uses.
            return ColorFacetItem(
                value = if (parcel.readInt() != 0) parcel.readInt() else null,
                icon = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ColorFacetItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mixes value and icon with 31, counting null as 0: value 3 with no icon gives 93.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (icon?.hashCode() ?: 0)

    override fun toString() = "ColorFacetItem(value=$value, icon=$icon)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(icon)
    }
}
