/*
 * Holds a product's seller: display and legal names, address, inn, an optional logotype and an
 * info page, parcelled field by field. Each value goes through writeValue, and CREATOR reads the
 * six back in the same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The seller of a product (marketplace partner).
 */
data class ProductSeller(
    val name: String,
    val legalName: String,
    val address: String,
    val inn: String,
    val logotype: String?,
    val infoPage: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(name)
        out.writeValue(legalName)
        out.writeValue(address)
        out.writeValue(inn)
        // logotype is the only nullable field; writeValue stores a null tag for it, and the reader
        // casts to String? so null is kept through the round trip.
        out.writeValue(logotype)
        out.writeValue(infoPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSeller> = object : Parcelable.Creator<ProductSeller> {
            override fun createFromParcel(parcel: Parcel): ProductSeller {
                val loader = ProductSeller::class.java.classLoader
                return ProductSeller(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String
                )
            }

            override fun newArray(size: Int): Array<ProductSeller?> = arrayOfNulls(size)
        }
    }
}
