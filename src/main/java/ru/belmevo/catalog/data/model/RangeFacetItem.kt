/*
 * Holds four integers (min, max, from and to) and parcels them as ints in declaration order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class RangeFacetItem(
    val min: Int,
    val max: Int,
    val from: Int,
    val to: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(min)
        out.writeInt(max)
        out.writeInt(from)
        out.writeInt(to)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeFacetItem> {
            // Reads the ints in the order they were written. Values are taken as given, with no
            // check that from and to lie between min and max.
            override fun createFromParcel(parcel: Parcel) = RangeFacetItem(
                min = parcel.readInt(),
                max = parcel.readInt(),
                from = parcel.readInt(),
                to = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<RangeFacetItem?>(size)
        }
    }
}
