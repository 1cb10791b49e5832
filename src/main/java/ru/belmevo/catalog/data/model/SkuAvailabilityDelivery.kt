/*
 * SkuAvailabilityDelivery pairs an available flag with a list of delivery options and can be
 * passed as a Parcelable. writeToParcel writes the flag, then the option count, then each option
 * inline, and the creator reads them in that same order. This order differs from the constructor's
 * parameter order, and the creator's named arguments keep the two in line.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class SkuAvailabilityDelivery(
    deliveryOptions: ArrayList<SkuAvailabilityDeliveryOption>,
    val available: Boolean
) : Parcelable {

    /**
     * Keeps the caller's ArrayList reference and exposes it as a read-only List.
     */
    val deliveryOptions: List<SkuAvailabilityDeliveryOption> = deliveryOptions

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityDelivery> = SkuAvailabilityDeliveryCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkuAvailabilityDelivery) return false
        if (available != other.available) return false
        if (deliveryOptions != other.deliveryOptions) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the flag's 1231 or 1237 and folds in the list's hash, which is 1 for an
        // empty list. For example, an unavailable delivery with no options hashes to 1237 * 31 + 1
        // = 38348.
        var result = if (available) 1231 else 1237
        result = 31 * result + deliveryOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "SkuAvailabilityDelivery(available=$available, deliveryOptions=$deliveryOptions)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (available) 1 else 0)
        out.writeInt(deliveryOptions.size)
        for (item in deliveryOptions) {
            item.writeToParcel(out, flags)
        }
    }

    class SkuAvailabilityDeliveryCreator : Parcelable.Creator<SkuAvailabilityDelivery> {
        override fun createFromParcel(parcel: Parcel): SkuAvailabilityDelivery {
            val available = parcel.readInt() != 0
            // A zero count gives an empty option list and skips the read loop.
            val deliveryOptionsSize = parcel.readInt()
            val deliveryOptions = ArrayList<SkuAvailabilityDeliveryOption>(deliveryOptionsSize)
            for (i in 0 until deliveryOptionsSize) {
                deliveryOptions.add(SkuAvailabilityDeliveryOption.CREATOR.createFromParcel(parcel))
            }
            return SkuAvailabilityDelivery(
                available = available,
                deliveryOptions = deliveryOptions
            )
        }

        override fun newArray(size: Int): Array<SkuAvailabilityDelivery?> {
            return arrayOfNulls(size)
        }

    }
}
