/*
 * Packs a facet group, an int position, a subquery and a list of guide facet strings into a
 * Parcel, and rebuilds them from it in the same order.
 */
package ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.catalog.data.model.FacetGroup

internal class QuickFilterParams(
    val facetGroup: FacetGroup,
    val position: Int,
    val subquery: String,
    val guideFacetList: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel. The facet group goes
     * first, through its own writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        facetGroup.writeToParcel(parcel, flags)
        parcel.writeInt(position)
        parcel.writeString(subquery)
        parcel.writeStringList(guideFacetList)
    }

    companion object CREATOR : Parcelable.Creator<QuickFilterParams> {
        /**
         * The non-null assertions throw if the parcel holds null where the subquery or the list is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): QuickFilterParams {
            return QuickFilterParams(
                facetGroup = FacetGroup.CREATOR.createFromParcel(parcel),
                position = parcel.readInt(),
                subquery = parcel.readString()!!,
                guideFacetList = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<QuickFilterParams?> = arrayOfNulls(size)
    }
}
