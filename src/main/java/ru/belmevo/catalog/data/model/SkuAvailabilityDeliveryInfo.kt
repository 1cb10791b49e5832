/*
 * Parcels the delivery summary of one SKU. Its two flags and nearest time are written in order and
 * read back through CREATOR in the same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Delivery of a SKU: whether it is available, whether it needs prepayment, and the nearest time.
 */
data class SkuAvailabilityDeliveryInfo(
    val needPrepay: Boolean,
    val available: Boolean,
    val nearestDateTime: OffsetDateTime?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue boxes the Booleans, and the as Boolean casts in createFromParcel unbox them
        // again.
        out.writeValue(needPrepay)
        out.writeValue(available)
        // OffsetDateTime is not Parcelable, so writeValue stores it as a Serializable. A null is
        // recorded as null, and the nullable cast restores it.
        out.writeValue(nearestDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityDeliveryInfo> = object : Parcelable.Creator<SkuAvailabilityDeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): SkuAvailabilityDeliveryInfo {
                val loader = SkuAvailabilityDeliveryInfo::class.java.classLoader
                return SkuAvailabilityDeliveryInfo(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<SkuAvailabilityDeliveryInfo?> = arrayOfNulls(size)
        }
    }
}
