/*
 * Carries facet groups, sort options, an optional category, a count, query references and
 * correction, flags and a fetch time, and flattens them into an Android Parcel. The parcel stores
 * no field names, so writeToParcel and createFromParcel must visit the fields in the same order.
 * Nested models write themselves and are rebuilt through their own CREATOR.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class ProductsMeta(
    val facets: List<FacetGroup>,
    val sorts: List<FacetItem>,
    val category: Category?,
    val count: Int,
    val subqueryReference: String,
    val subqueryRefWoFacets: String,
    val queryTextCorrection: ProductsSearchText,
    val productRedirect: Boolean,
    val dailyOfferExpiresIn: Int?,
    val timeGetModelFromApi: LocalDateTime,
    val mediaRedirect: Boolean,
    val mediaLink: String?,
    val showCorrectness: Boolean,
) : Parcelable {

    /**
     * Counts the facet groups whose hasSelectedValues() is true. For example, three groups with
     * two selected give 2. It is declared in the body, so it is left out of equals, copy and the
     * parcel, and is recomputed from facets after unparceling.
     */
    val selectedFacetCount = facets.fold(0) { result, item ->
        result + if (item.hasSelectedValues()) 1 else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as its size followed by every element, and the creator reads it
        // back with repeat(size).
        out.writeInt(facets.size)
        for (facet in facets) {
            facet.writeToParcel(out, flags)
        }
        out.writeInt(sorts.size)
        for (sort in sorts) {
            sort.writeToParcel(out, flags)
        }
        // A 0 flag means there is no category; a 1 is followed by the category's own fields.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        out.writeInt(count)
        out.writeString(subqueryReference)
        out.writeString(subqueryRefWoFacets)
        queryTextCorrection.writeToParcel(out, flags)
        out.writeInt(if (productRedirect) 1 else 0)
        // The flag comes before the value, so a null and a zero stay distinct.
        if (dailyOfferExpiresIn != null) {
            out.writeInt(1)
            out.writeInt(dailyOfferExpiresIn)
        } else {
            out.writeInt(0)
        }
        // The LocalDateTime is written through Java serialization and cast back on read.
        out.writeSerializable(timeGetModelFromApi)
        out.writeInt(if (mediaRedirect) 1 else 0)
        // writeString accepts null, so mediaLink needs no presence flag.
        out.writeString(mediaLink)
        out.writeInt(if (showCorrectness) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsMeta> = object : Parcelable.Creator<ProductsMeta> {
            override fun createFromParcel(parcel: Parcel): ProductsMeta {
                // Named arguments are evaluated in source order, so this list is also the read
                // order and must match writeToParcel step for step.
                return ProductsMeta(
                    facets = parcel.readInt().let { size ->
                        ArrayList<FacetGroup>(size).apply {
                            repeat(size) { add(FacetGroup.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    sorts = parcel.readInt().let { size ->
                        ArrayList<FacetItem>(size).apply {
                            repeat(size) { add(FacetItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    category = if (parcel.readInt() == 0) null else {
                        Category.CREATOR.createFromParcel(parcel)
                    },
                    count = parcel.readInt(),
                    subqueryReference = parcel.readString()!!,
                    subqueryRefWoFacets = parcel.readString()!!,
                    queryTextCorrection = ProductsSearchText.CREATOR.createFromParcel(parcel),
                    productRedirect = parcel.readInt() != 0,
                    dailyOfferExpiresIn = if (parcel.readInt() != 0) parcel.readInt() else null,
                    timeGetModelFromApi = parcel.readSerializable() as LocalDateTime,
                    mediaRedirect = parcel.readInt() != 0,
                    mediaLink = parcel.readString(),
                    showCorrectness = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductsMeta?>(size)
        }
    }
}
