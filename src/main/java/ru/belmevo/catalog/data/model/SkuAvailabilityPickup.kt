/*
 * Parcels the pickup availability of a SKU: five values are written in declaration order and read
 * back by CREATOR in the same order. ProductRepositoryImpl fills in false, 0 or null wherever the
 * API leaves a pickup field out.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * Availability of a SKU for pickup: in how many stores, how many with prepayment, and the nearest date.
 */
data class SkuAvailabilityPickup(
    val available: Boolean,
    val count: Int,
    val prepayCount: Int,
    val needPrepay: Boolean,
    val date: LocalDateTime?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(available)
        out.writeValue(count)
        out.writeValue(prepayCount)
        out.writeValue(needPrepay)
        // date may be null. LocalDateTime is Serializable, so writeValue can store it, and the
        // nullable cast restores either form.
        out.writeValue(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityPickup> = object : Parcelable.Creator<SkuAvailabilityPickup> {
            override fun createFromParcel(parcel: Parcel): SkuAvailabilityPickup {
                val loader = SkuAvailabilityPickup::class.java.classLoader
                // count and prepayCount are both Int, so reading them in a different order would
                // swap them without any cast failing.
                return SkuAvailabilityPickup(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as LocalDateTime?
                )
            }

            override fun newArray(size: Int): Array<SkuAvailabilityPickup?> = arrayOfNulls(size)
        }
    }
}
