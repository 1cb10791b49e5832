/*
 * Moves a size table through a Parcel: writeToParcel writes the name, the html and the image link
 * in that order, and CREATOR reads them back in the same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A size table of a product: as html or as a picture.
 */
data class ProductSizeTable(
    val name: String,
    val tableHtml: String?,
    val jpgImageUrl: String?
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(name)
        out.writeValue(tableHtml)
        out.writeValue(jpgImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSizeTable> = object : Parcelable.Creator<ProductSizeTable> {
            override fun createFromParcel(parcel: Parcel): ProductSizeTable {
                val loader = ProductSizeTable::class.java.classLoader
                // The name is cast as a non-null String, while the html and picture fields accept
                // null, matching the constructor.
                return ProductSizeTable(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<ProductSizeTable?> = arrayOfNulls(size)
        }
    }
}
