package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime

data class OrderDeliveryInfo(
    val type: DeliveryTypeItem,
    val delivery: DeliveryOrderInfo,
    val extPickup: ExtPickupOrderInfo?,
    val intPickup: IntPickupOrderInfo?,
    val receivingDateFrom: LocalDate?,
    val planReceivingDateTimeFrom: OffsetDateTime?,
    val receivingDateTo: LocalDate?,
    val receivingTimeSlot: String?,
    val territoryDate: LocalDate?,
    val storagePeriod: String?,
    val receiver: OrderReceiver?,
    val shippingMethod: String,
    val shippingMethodLevel: String,
    val deliveryServiceCancellingMessage: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): OrderDeliveryInfo {
            // Reads mirror writeToParcel step for step. For each optional nested object the Int
            // flag is read first, and only a 1 leads to reading the object's fields, so a 0
            // consumes nothing further.
            return OrderDeliveryInfo(
                type = DeliveryTypeItem.CREATOR.createFromParcel(parcel),
                delivery = DeliveryOrderInfo.CREATOR.createFromParcel(parcel),
                extPickup = if (parcel.readInt() == 0) null else ExtPickupOrderInfo.CREATOR.createFromParcel(parcel),
                intPickup = if (parcel.readInt() == 0) null else IntPickupOrderInfo.CREATOR.createFromParcel(parcel),
                receivingDateFrom = parcel.readSerializable() as LocalDate?,
                planReceivingDateTimeFrom = parcel.readSerializable() as OffsetDateTime?,
                receivingDateTo = parcel.readSerializable() as LocalDate?,
                receivingTimeSlot = parcel.readString(),
                territoryDate = parcel.readSerializable() as LocalDate?,
                storagePeriod = parcel.readString(),
                receiver = if (parcel.readInt() == 0) null else OrderReceiver.CREATOR.createFromParcel(parcel),
                shippingMethod = parcel.readString()!!,
                shippingMethodLevel = parcel.readString()!!,
                deliveryServiceCancellingMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        delivery.writeToParcel(parcel, flags)
        parcel.writeInt(if (extPickup == null) 0 else 1)
        if (extPickup != null) extPickup.writeToParcel(parcel, flags)
        parcel.writeInt(if (intPickup == null) 0 else 1)
        if (intPickup != null) intPickup.writeToParcel(parcel, flags)
        // writeSerializable accepts null and readSerializable then returns null, so these dates
        // need no separate presence flag.
        parcel.writeSerializable(receivingDateFrom)
        parcel.writeSerializable(planReceivingDateTimeFrom)
        parcel.writeSerializable(receivingDateTo)
        parcel.writeString(receivingTimeSlot)
        parcel.writeSerializable(territoryDate)
        parcel.writeString(storagePeriod)
        parcel.writeInt(if (receiver == null) 0 else 1)
        if (receiver != null) receiver.writeToParcel(parcel, flags)
        // shippingMethod and shippingMethodLevel are written as non-null values, and the reader
        // applies !! to them. A null in either position of a parcel would fail with a
        // NullPointerException.
        parcel.writeString(shippingMethod)
        parcel.writeString(shippingMethodLevel)
        parcel.writeString(deliveryServiceCancellingMessage)
    }
}
