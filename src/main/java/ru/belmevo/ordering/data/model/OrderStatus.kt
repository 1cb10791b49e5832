package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import java.time.LocalDateTime

/**
 * One order status (current or from the history). Colours are parsed ARGB ints, null when the
 * server sent none or an unparsable value.
 */
data class OrderStatus(
    val status: String,
    val statusText: String,
    val statusDate: LocalDateTime?,
    val textColor: Int?,
    val backgroundColor: Int?
) : Parcelable, DiffItem<OrderStatus> {

    /** One step of the status history: the same status at the same time. */
    override fun isSameItem(other: OrderStatus) = status == other.status && statusDate == other.statusDate

    override fun isSameContent(other: OrderStatus) = this == other

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(statusText)
        parcel.writeSerializable(statusDate)
        parcel.writeValue(textColor)
        parcel.writeValue(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel) = OrderStatus(
            status = parcel.readString()!!,
            statusText = parcel.readString()!!,
            statusDate = parcel.readSerializable() as LocalDateTime?,
            textColor = parcel.readValue(Int::class.java.classLoader) as Int?,
            backgroundColor = parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
    }
}
