package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Availability of a product in the current city: whether it can be bought, whether it is in stores, and the availability of each SKU (null when the answer gives no list).
 */
data class ProductAvailability(
    val availableBuy: Boolean,
    val availableOffline: Boolean,
    val skusAvailable: List<SkuAvailability>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(availableBuy)
        out.writeValue(availableOffline)
        out.writeValue(skusAvailable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailability> = object : Parcelable.Creator<ProductAvailability> {
            override fun createFromParcel(parcel: Parcel): ProductAvailability {
                val loader = ProductAvailability::class.java.classLoader
                return ProductAvailability(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as List<SkuAvailability>?
                )
            }

            override fun newArray(size: Int): Array<ProductAvailability?> = arrayOfNulls(size)
        }
    }
}
