/*
 * SkuAvailability groups one SKU's availability: five nested objects (offline, pickup, transport,
 * delivery, pointDelivery) and three purchase flags. writeToParcel appends the id, then each
 * nested object's fields inline with no length or type marker, then the flags.
 * SkuAvailabilityCreator rebuilds the object by calling each nested CREATOR in the same order.
 * Because nothing marks where one nested object ends, every nested writer and creator pair must
 * stay symmetric, or all later fields are misread.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * delivery and pointDelivery share the SkuAvailabilityDelivery type, so both are written by the
 * same writeToParcel and read by the same creator.
 */
class SkuAvailability(
    val idSku: String,
    val offline: SkuAvailabilityOffline,
    val pickup: SkuAvailabilityPickup,
    val transport: SkuAvailabilityTransport,
    val delivery: SkuAvailabilityDelivery,
    val pointDelivery: SkuAvailabilityDelivery,
    val availableChoose: Boolean,
    val availableBuy: Boolean,
    val availableOnlyOffline: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailability> = SkuAvailabilityCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkuAvailability) return false
        if (idSku != other.idSku) return false
        if (offline != other.offline) return false
        if (pickup != other.pickup) return false
        if (transport != other.transport) return false
        if (delivery != other.delivery) return false
        if (pointDelivery != other.pointDelivery) return false
        if (availableChoose != other.availableChoose) return false
        if (availableBuy != other.availableBuy) return false
        if (availableOnlyOffline != other.availableOnlyOffline) return false

        return true
    }

    /**
     * Booleans add 1231 for true and 1237 for false, so each flag still changes the hash even
     * though it is not an object.
     */
    override fun hashCode(): Int {
        var result = idSku.hashCode()
        result = 31 * result + offline.hashCode()
        result = 31 * result + pickup.hashCode()
        result = 31 * result + transport.hashCode()
        result = 31 * result + delivery.hashCode()
        result = 31 * result + pointDelivery.hashCode()
        result = 31 * result + if (availableChoose) 1231 else 1237
        result = 31 * result + if (availableBuy) 1231 else 1237
        result = 31 * result + if (availableOnlyOffline) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "SkuAvailability(idSku=$idSku, offline=$offline, pickup=$pickup, transport=$transport, delivery=$delivery, pointDelivery=$pointDelivery, availableChoose=$availableChoose, availableBuy=$availableBuy, availableOnlyOffline=$availableOnlyOffline)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idSku)
        offline.writeToParcel(out, flags)
        pickup.writeToParcel(out, flags)
        transport.writeToParcel(out, flags)
        // delivery must come before pointDelivery both here and in the creator. Both have the same
        // type, so swapping them on one side would not fail; it would silently exchange the two
        // values.
        delivery.writeToParcel(out, flags)
        pointDelivery.writeToParcel(out, flags)
        out.writeInt(if (availableChoose) 1 else 0)
        out.writeInt(if (availableBuy) 1 else 0)
        out.writeInt(if (availableOnlyOffline) 1 else 0)
    }

    class SkuAvailabilityCreator : Parcelable.Creator<SkuAvailability> {
        override fun createFromParcel(parcel: Parcel): SkuAvailability {
            val idSku = parcel.readString()
            val offline = SkuAvailabilityOffline.CREATOR.createFromParcel(parcel)
            val pickup = SkuAvailabilityPickup.CREATOR.createFromParcel(parcel)
            val transport = SkuAvailabilityTransport.CREATOR.createFromParcel(parcel)
            val delivery = SkuAvailabilityDelivery.CREATOR.createFromParcel(parcel)
            val pointDelivery = SkuAvailabilityDelivery.CREATOR.createFromParcel(parcel)
            val availableChoose = parcel.readInt() != 0
            val availableBuy = parcel.readInt() != 0
            val availableOnlyOffline = parcel.readInt() != 0
            // idSku!! throws if the id string came back null.
            return SkuAvailability(
                idSku = idSku!!,
                offline = offline,
                pickup = pickup,
                transport = transport,
                delivery = delivery,
                pointDelivery = pointDelivery,
                availableChoose = availableChoose,
                availableBuy = availableBuy,
                availableOnlyOffline = availableOnlyOffline
            )
        }

        /**
         * Returns a null-filled array of the requested size, which Parcel uses when it reads typed
         * arrays.
         */
        override fun newArray(size: Int): Array<SkuAvailability?> {
            return arrayOfNulls(size)
        }

    }
}
