/*
 * Group of facet values under one filter, carried through diff lists and parcels. The value list
 * is written as a size followed by each FacetItem in turn, and CREATOR rebuilds it from that
 * count. Writer and reader must keep the fields in the same order. Selection queries only count
 * values that are both selected and available.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class FacetGroup(
    val facetId: String,
    val caption: String,
    val facetValues: ArrayList<FacetItem>,
    val displayType: FacetDisplayType,
    val subqueryWoFacetVals: String,
    val siteTip: String?
) : DiffItem<FacetGroup>, Parcelable {

    companion object CREATOR : Parcelable.Creator<FacetGroup> {
        override fun createFromParcel(parcel: Parcel): FacetGroup {
            return FacetGroup(
                facetId = parcel.readString()!!,
                caption = parcel.readString()!!,
                facetValues = run {
                    val size = parcel.readInt()
                    val list = ArrayList<FacetItem>(size)
                    repeat(size) { list.add(FacetItem.createFromParcel(parcel)) }
                    list
                },
                displayType = FacetDisplayType.valueOf(parcel.readString()!!),
                subqueryWoFacetVals = parcel.readString()!!,
                siteTip = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacetGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The same item is matched by facetId, while a content change is detected by full data-class
     * equality, including every value in the list.
     */
    override fun isSameItem(other: FacetGroup): Boolean {
        return facetId == other.facetId
    }

    override fun isSameContent(other: FacetGroup): Boolean {
        return this == other
    }

    fun hasSelectedValues(): Boolean = facetValues.any { it.selectedByUser && it.isAvailable }

    /**
     * Counts values that are selected and still available: three values with two selected, one of
     * them unavailable, give 1.
     */
    fun countSelectedValues(): Int = facetValues.count { it.selectedByUser && it.isAvailable }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facetId)
        parcel.writeString(caption)
        parcel.writeInt(facetValues.size)
        for (item in facetValues) item.writeToParcel(parcel, flags)
        parcel.writeString(displayType.name)
        parcel.writeString(subqueryWoFacetVals)
        parcel.writeString(siteTip)
    }
}
