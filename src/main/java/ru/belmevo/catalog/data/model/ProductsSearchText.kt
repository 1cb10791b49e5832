/*
 * Pairs an initial query text with its corrected form and parcels the two as strings, written and
 * read in the same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProductsSearchText(
    val initQueryText: String,
    val correctedQueryText: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(initQueryText)
        out.writeString(correctedQueryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsSearchText> =
            object : Parcelable.Creator<ProductsSearchText> {
                override fun createFromParcel(parcel: Parcel): ProductsSearchText {
                    // Reads in the same order as writeToParcel. Each !! throws if that string was
                    // written as null.
                    return ProductsSearchText(
                        initQueryText = parcel.readString()!!,
                        correctedQueryText = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ProductsSearchText?>(size)
            }
    }
}
