/*
 * Parcels availability by transfer to a store: five values go out in declaration order, and
 * CREATOR reads them back in that same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Availability of a SKU by transfer to a store: in how many stores, how many with prepayment, and the nearest time.
 */
data class SkuAvailabilityTransport(
    val available: Boolean,
    val count: Int,
    val prepayCount: Int,
    val needPrepay: Boolean,
    val dateTime: OffsetDateTime?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(available)
        out.writeValue(count)
        out.writeValue(prepayCount)
        out.writeValue(needPrepay)
        // dateTime may be null. OffsetDateTime is Serializable, so writeValue can store it, and
        // the nullable cast on read brings back either null or the time.
        out.writeValue(dateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityTransport> = object : Parcelable.Creator<SkuAvailabilityTransport> {
            override fun createFromParcel(parcel: Parcel): SkuAvailabilityTransport {
                val loader = SkuAvailabilityTransport::class.java.classLoader
                // count and prepayCount are both Int, so a read order that differed from the write
                // order would swap them without any cast failing.
                return SkuAvailabilityTransport(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<SkuAvailabilityTransport?> = arrayOfNulls(size)
        }
    }
}
