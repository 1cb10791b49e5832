package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentMethod(
    val id: OrderPaymentMethodType,
    val name: String,
    val paymentMethod: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentMethod {
            return OrderPaymentMethod(
                id = OrderPaymentMethodType.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                paymentMethod = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Stored by name and restored with valueOf. A renamed or removed constant makes
     * createFromParcel throw IllegalArgumentException.
     */
    enum class OrderPaymentMethodType {
        CASH_TO_COURIER,
        TO_COURIER,
        IN_STORE,
        CASHLESS,
        CARD_ONLINE,
        EGC_ONLINE,
        ONLINE,
        CASH_TO_EXT_STORE,
        TO_EXT_STORE,
        INSTALLMENT,
        CREDIT,
        BNPL_SOVCOMBANK,
        EGC_IN_STORE
    }

    override fun describeContents(): Int = 0

    /**
     * The three strings must stay in this order to match the reads. All three are read back with
     * !!, so none may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id.name)
        writeString(name)
        writeString(paymentMethod)
    }
}
