/*
 * Holds an order being prepared: its id, an optional payment method and receiver, and the required
 * totals. Gson fills the object from JSON keys matching the property names. Parcelling marks each
 * nullable part with an Int flag.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PotentialOrder(
    @SerializedName("id")
    val id: String,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @SerializedName("receiver")
    val receiver: OrderReceiver?,
    @SerializedName("totals")
    val totals: PotentialOrderTotals
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null paymentMethod writes 0 and nothing else; otherwise the flag 1 is followed by the
        // object's own fields. The receiver is handled the same way.
        if (paymentMethod == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
        if (receiver == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            receiver.writeToParcel(parcel, flags)
        }
        totals.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PotentialOrder> {
        override fun createFromParcel(parcel: Parcel): PotentialOrder {
            // Each flag is read just before its object, so the argument order must match the write
            // order; a zero flag yields null without consuming further data.
            return PotentialOrder(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderReceiver.CREATOR.createFromParcel(parcel),
                PotentialOrderTotals.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PotentialOrder?> {
            return arrayOfNulls(size)
        }
    }
}
