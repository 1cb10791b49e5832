/*
 * Writes a receiver's name, optional phone and optional e-mail to a Parcel and reads them back
 * through CREATOR in the same order.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Phone

/**
 * The person who receives an order when it is not the buyer.
 */
data class OrderReceiver(
    val fio: String,
    val phone: Phone?,
    val email: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fio)
        parcel.writeParcelable(phone, flags)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderReceiver> {
        /**
         * A null phone or e-mail round-trips as null, but a null fio fails at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = OrderReceiver(
            fio = parcel.readString()!!,
            phone = parcel.readParcelable(OrderReceiver::class.java.classLoader),
            email = parcel.readString()
        )

        override fun newArray(size: Int): Array<OrderReceiver?> = arrayOfNulls(size)
    }
}
