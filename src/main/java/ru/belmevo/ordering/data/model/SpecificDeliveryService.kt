/*
 * Describes a delivery service by name, icons, sort rank and availability, and passes it between
 * Android components with hand-written Parcelable code instead of Parcelize.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

class SpecificDeliveryService(
    val name: String,
    val icon: String?,
    val unavailableIcon: String,
    val rank: Int,
    val available: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order (rank, name, available, icon, unavailableIcon) differs from the constructor
     * order, and createFromParcel must read in exactly this order or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rank)
        out.writeString(name)
        // The Boolean is written as an Int (1 for true, 0 for false) and read back as true for any
        // non-zero value.
        out.writeInt(if (available) 1 else 0)
        out.writeString(icon)
        out.writeString(unavailableIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecificDeliveryService> =
            object : Parcelable.Creator<SpecificDeliveryService> {
                override fun createFromParcel(parcel: Parcel): SpecificDeliveryService {
                    // порядок чтения совпадает с порядком записи в writeToParcel
                    val rank = parcel.readInt()
                    val name = parcel.readString()
                    val available = parcel.readInt() != 0
                    val icon = parcel.readString()
                    val unavailableIcon = parcel.readString()
                    // The constructor takes name and unavailableIcon as non-null, so a null read
                    // for either one throws here.
                    return SpecificDeliveryService(name!!, icon, unavailableIcon!!, rank, available)
                }

                override fun newArray(size: Int): Array<SpecificDeliveryService?> = arrayOfNulls(size)
            }
    }
}
