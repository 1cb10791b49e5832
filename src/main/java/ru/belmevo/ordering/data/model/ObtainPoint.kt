/*
 * Describes one obtain point with its cart items, prepayment flag, delivery info and potential
 * order. Gson maps the JSON keys through SerializedName, while Parcel transfer uses the
 * hand-written sequence below, where each nested value is embedded inline through its own write
 * and creator methods.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObtainPoint(
    @SerializedName("obtainPointId") val obtainPointId: String,
    @SerializedName("cartItems") val cartItems: List<CartItemFull>,
    @SerializedName("needPrepay") val needPrepay: Boolean,
    @SerializedName("deliveryInfo") val deliveryInfo: ObtainPointDeliveryInfo,
    @SerializedName("potentialOrder") val potentialOrder: PotentialOrder
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(obtainPointId)
        // Cart items are prefixed with their count so createFromParcel knows how many records to
        // read before the prepay flag.
        parcel.writeInt(cartItems.size)
        cartItems.forEach { cartItem -> cartItem.writeToParcel(parcel, flags) }
        // Stored as 1 or 0; any nonzero value reads back as true.
        parcel.writeInt(if (needPrepay) 1 else 0)
        deliveryInfo.writeToParcel(parcel, flags)
        potentialOrder.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ObtainPoint> {

        override fun createFromParcel(parcel: Parcel) = ObtainPoint(
            obtainPointId = parcel.readString()!!,
            cartItems = List(parcel.readInt()) { CartItemFull.CREATOR.createFromParcel(parcel) },
            needPrepay = parcel.readInt() != 0,
            deliveryInfo = ObtainPointDeliveryInfo.CREATOR.createFromParcel(parcel),
            potentialOrder = PotentialOrder.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ObtainPoint?> = arrayOfNulls(size)
    }
}
