/*
 * Parcelable in-progress flag for setting a count, kept as one int.
 */
package ru.belmevo.ordering.presentation.cart.operations

import android.os.Parcel
import android.os.Parcelable

data class SetCountState(val inProgress: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (inProgress) 1 else 0)
    }

    /**
     * The CREATOR name is what Parcel looks up when reading.
     */
    companion object CREATOR : Parcelable.Creator<SetCountState> {
        /**
         * Nonzero reads as true; writeToParcel only writes 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel) = SetCountState(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SetCountState?> = arrayOfNulls(size)
    }
}
