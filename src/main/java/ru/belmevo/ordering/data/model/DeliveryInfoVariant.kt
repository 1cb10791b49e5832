/*
 * Writes and rebuilds a delivery slot by hand. writeToParcel and createFromParcel must keep the
 * same field order because a Parcel is read back by position. Nullable Ints go through writeValue
 * and readValue so that null survives, and booleans are stored as ints.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import ru.belmevo.commoncore.data.model.Price

/**
 * One courier delivery slot offered for an obtain point (ApiDeliveryInfoVariant).
 */
data class DeliveryInfoVariant(
    val dateFrom: LocalDate?,
    val dateTo: LocalDate?,
    val timeSlot: String?,
    val timeSlotId: Int?,
    val deliveryCost: Price,
    val isExpress: Boolean,
    val deliveryServiceLevelId: Int?,
    val deliveryHours: Int?,
    val isSelectedServicesAvailable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDate is Serializable, so the dates travel as serialized objects, and a null date is
        // read back as null.
        parcel.writeSerializable(dateFrom)
        parcel.writeSerializable(dateTo)
        parcel.writeString(timeSlot)
        // writeValue tags the value's type, so a null timeSlotId reads back as null rather than 0.
        parcel.writeValue(timeSlotId)
        parcel.writeParcelable(deliveryCost, flags)
        // True is written as 1, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isExpress) 1 else 0)
        parcel.writeValue(deliveryServiceLevelId)
        parcel.writeValue(deliveryHours)
        parcel.writeInt(if (isSelectedServicesAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryInfoVariant> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfoVariant {
            // readValue and readParcelable use this loader to find the classes they rebuild,
            // including the class of the Price parcelable.
            val loader = DeliveryInfoVariant::class.java.classLoader
            return DeliveryInfoVariant(
                dateFrom = parcel.readSerializable() as LocalDate?,
                dateTo = parcel.readSerializable() as LocalDate?,
                timeSlot = parcel.readString(),
                timeSlotId = parcel.readValue(loader) as Int?,
                deliveryCost = parcel.readParcelable(loader)!!,
                isExpress = parcel.readInt() != 0,
                deliveryServiceLevelId = parcel.readValue(loader) as Int?,
                deliveryHours = parcel.readValue(loader) as Int?,
                isSelectedServicesAvailable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryInfoVariant?> = arrayOfNulls(size)
    }
}
