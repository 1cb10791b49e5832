/*
 * Pairs a media type with its list of URLs and parcels the type by its enum name and the URLs as a
 * string list.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProductMedia(
    val type: ProductMediaType,
    val urls: List<String>
) : Parcelable {
    /**
     * CREATOR turns the name back with valueOf, which throws for any name not among the current
     * ProductMediaType constants.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeStringList(urls)
    }

    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMedia> = object : Parcelable.Creator<ProductMedia> {
            /** @suppress
             */
            override fun createFromParcel(parcel: Parcel): ProductMedia =
                ProductMedia(
                    ProductMediaType.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList()!!
                )

            /** @suppress
             */
            override fun newArray(size: Int): Array<ProductMedia?> = arrayOfNulls(size)
        }
    }
}
