package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import diff.DiffItem
import ru.belmevo.commoncore.data.model.Price

data class OrderItem(
    val number: String,
    val date: LocalDateTime?,
    val status: OrderStatus,
    val totalSum: Price,
    val deliveryType: DeliveryTypeItem,
    val receiptCode: String?
) : Parcelable, DiffItem<OrderItem> {

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(
                number = parcel.readString()!!,
                date = parcel.readSerializable() as LocalDateTime?,
                status = OrderStatus.CREATOR.createFromParcel(parcel),
                totalSum = parcel.readParcelable(OrderItem::class.java.classLoader)!!,
                deliveryType = DeliveryTypeItem.CREATOR.createFromParcel(parcel),
                receiptCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two entries with the same number count as the same order even if, say, the status changed.
     * isSameContent then compares all six fields through the data-class equals to detect that
     * change.
     */
    override fun isSameItem(other: OrderItem) = number == other.number

    override fun isSameContent(other: OrderItem) = this == other

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(number)
        writeSerializable(date)
        status.writeToParcel(parcel, flags)
        // Unlike status and deliveryType, which are written inline, totalSum goes through
        // writeParcelable, which records its class name first. The reader resolves that name with
        // OrderItem's class loader and applies !!.
        writeParcelable(totalSum, flags)
        deliveryType.writeToParcel(parcel, flags)
        writeString(receiptCode)
    }
}
