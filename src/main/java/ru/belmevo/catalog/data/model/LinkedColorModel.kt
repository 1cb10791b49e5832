/*
 * A parcelable link to another colour model of a product, holding its product id, colour and
 * photo. writeToParcel writes the three fields with writeValue, each with a type tag, and CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Another colour model of the same product, shown as a colour swatch.
 */
data class LinkedColorModel(
    val productId: String,
    val color: ProductCompositeColor,
    val photoUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(productId)
        out.writeValue(color)
        out.writeValue(photoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedColorModel> = object : Parcelable.Creator<LinkedColorModel> {
            override fun createFromParcel(parcel: Parcel): LinkedColorModel {
                // readValue uses this class loader to rebuild the parcelable colour value.
                val loader = LinkedColorModel::class.java.classLoader
                return LinkedColorModel(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as ProductCompositeColor,
                    parcel.readValue(loader) as String
                )
            }

            override fun newArray(size: Int): Array<LinkedColorModel?> = arrayOfNulls(size)
        }
    }
}
