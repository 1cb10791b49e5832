/*
 * Carries one cancellation reason between Android components through a Parcel. writeToParcel
 * writes the id, the name and the comment flag, and CREATOR reads them back in that same order.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCancelReason(
    val reasonId: String,
    val reasonName: String,
    val allowComment: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderCancelReason> {
        override fun createFromParcel(parcel: Parcel): OrderCancelReason {
            return OrderCancelReason(
                reasonId = parcel.readString()!!,
                reasonName = parcel.readString()!!,
                allowComment = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderCancelReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reasonId)
        dest.writeString(reasonName)
        // The Boolean travels as an Int, 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (allowComment) 1 else 0)
    }
}
