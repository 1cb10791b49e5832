/*
 * Parcels the in-store availability of a SKU as two values, the flag first and the count second,
 * and reads them back in that order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Availability of a SKU in stores right now.
 */
data class SkuAvailabilityOffline(
    val available: Boolean,
    val count: Int
) : Parcelable {

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(available)
        // count is boxed as an Integer, and the as Int cast in createFromParcel unboxes it.
        out.writeValue(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityOffline> = object : Parcelable.Creator<SkuAvailabilityOffline> {
            override fun createFromParcel(parcel: Parcel): SkuAvailabilityOffline {
                val loader = SkuAvailabilityOffline::class.java.classLoader
                return SkuAvailabilityOffline(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Int
                )
            }

            override fun newArray(size: Int): Array<SkuAvailabilityOffline?> = arrayOfNulls(size)
        }
    }
}
