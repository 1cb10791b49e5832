package ru.belmevo.ordering.data.model.cart2

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price
import java.time.LocalDate

/**
 * One payment of a payment method's schedule (instalments): the amount and the day it is due. PaymentMethod
 * writes the items inline and reads them back through [CREATOR].
 */
data class PaymentScheduleItem(
    val price: Price,
    val date: LocalDate?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(price, flags)
        parcel.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<PaymentScheduleItem> {
        override fun createFromParcel(parcel: Parcel): PaymentScheduleItem = PaymentScheduleItem(
            price = parcel.readParcelable(PaymentScheduleItem::class.java.classLoader)!!,
            date = parcel.readSerializable() as LocalDate?
        )

        override fun newArray(size: Int): Array<PaymentScheduleItem?> = arrayOfNulls(size)
    }
}
