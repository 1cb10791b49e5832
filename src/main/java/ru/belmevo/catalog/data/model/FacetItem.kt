/*
 * One selectable facet value with optional colour, shop list and range details. writeToParcel
 * writes booleans as 1 or 0 and puts a 0 or 1 flag before each optional nested object. CREATOR
 * reads in the same order, so adding a field means changing both methods alike. Diffing matches
 * items by their value string.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class FacetItem(
    val value: String,
    val isAvailable: Boolean,
    val selectedByUser: Boolean,
    val subqueryReference: String,
    val subqueryColorModelCount: Int,
    val uiCaption: String?,
    val color: ColorFacetItem?,
    val availableShops: List<ShopFacetItem>?,
    val range: RangeFacetItem?,
    val siteTip: String?
) : DiffItem<FacetItem>, Parcelable {

    companion object CREATOR : Parcelable.Creator<FacetItem> {
        override fun createFromParcel(parcel: Parcel): FacetItem {
            // Named arguments are evaluated in written order, which is what keeps these reads
            // aligned with writeToParcel.
            return FacetItem(
                value = parcel.readString()!!,
                isAvailable = parcel.readInt() != 0,
                selectedByUser = parcel.readInt() != 0,
                subqueryReference = parcel.readString()!!,
                subqueryColorModelCount = parcel.readInt(),
                uiCaption = parcel.readString(),
                color = if (parcel.readInt() != 0) ColorFacetItem.createFromParcel(parcel) else null,
                availableShops = if (parcel.readInt() != 0) {
                    // After a 1 flag come the shop count and then that many shops; a 0 flag yields
                    // null rather than an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<ShopFacetItem>(size)
                    repeat(size) { list.add(ShopFacetItem.CREATOR.createFromParcel(parcel)) }
                    list
                } else null,
                range = if (parcel.readInt() != 0) RangeFacetItem.CREATOR.createFromParcel(parcel) else null,
                siteTip = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacetItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun isSameItem(other: FacetItem): Boolean {
        return value == other.value
    }

    override fun isSameContent(other: FacetItem): Boolean {
        return this == other
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Any nonzero int read back becomes true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (selectedByUser) 1 else 0)
        parcel.writeString(subqueryReference)
        parcel.writeInt(subqueryColorModelCount)
        parcel.writeString(uiCaption)
        if (color == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        // An empty list is written as flag 1 and size 0, so it reads back empty, not null.
        if (availableShops == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(availableShops.size)
            for (item in availableShops) item.writeToParcel(parcel, flags)
        }
        if (range == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            range.writeToParcel(parcel, flags)
        }
        parcel.writeString(siteTip)
    }
}
