/*
 * Writes an ordered service to a Parcel and rebuilds it through CREATOR, reading each field in the
 * order writeToParcel emitted it.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price

/**
 * A service (assembly, installation...) ordered with the goods.
 */
data class OrderService(
    val mdmServiceId: String,
    val name: String,
    val description: String?,
    val totalPrice: Price,
    val priceWithoutDiscount: Price,
    val sumDiscount: Price,
    val price: Price,
    val amount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mdmServiceId)
        parcel.writeString(name)
        parcel.writeString(description)
        // Prices go out as totalPrice, priceWithoutDiscount, sumDiscount, price; the reader takes
        // them in that order before amount, so both sides must be edited together.
        listOf(totalPrice, priceWithoutDiscount, sumDiscount, price).forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderService> {
        /**
         * Only description may come back null; every other reference field is forced with !!, so a
         * null there throws on read.
         */
        override fun createFromParcel(parcel: Parcel): OrderService {
            val loader = OrderService::class.java.classLoader
            return OrderService(
                mdmServiceId = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString(),
                totalPrice = parcel.readParcelable(loader)!!,
                priceWithoutDiscount = parcel.readParcelable(loader)!!,
                sumDiscount = parcel.readParcelable(loader)!!,
                price = parcel.readParcelable(loader)!!,
                amount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderService?> = arrayOfNulls(size)
    }
}
