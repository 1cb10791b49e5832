/*
 * A labelled list of percentage entries that can travel in a Parcel. writeToParcel stores the
 * label and then the list with writeValue, and CREATOR reads them back in the same order. Each
 * element of the list is written with its own type tag.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A labelled group of percentages in a review summary.
 */
data class ProductPercentageDetails(
    val label: String,
    val products: List<ProductPercentageDetail>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(label)
        out.writeValue(products)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPercentageDetails> = object : Parcelable.Creator<ProductPercentageDetails> {
            override fun createFromParcel(parcel: Parcel): ProductPercentageDetails {
                // readValue uses this class loader to rebuild the ProductPercentageDetail elements
                // of the list.
                val loader = ProductPercentageDetails::class.java.classLoader
                return ProductPercentageDetails(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as List<ProductPercentageDetail>
                )
            }

            override fun newArray(size: Int): Array<ProductPercentageDetails?> = arrayOfNulls(size)
        }
    }
}
