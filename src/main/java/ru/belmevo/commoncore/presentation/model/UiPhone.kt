/*
 * Wraps one formatted phone string so it can travel in a Parcel: writeToParcel stores that single
 * string, and CREATOR rebuilds the object by reading it back.
 */
package ru.belmevo.commoncore.presentation.model

import android.os.Parcel
import android.os.Parcelable

class UiPhone(val formattedPhone: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiPhone> = UiPhoneCreator()
    }

    class UiPhoneCreator : Parcelable.Creator<UiPhone> {
        /**
         * Throws a NullPointerException if the parcel holds no string at this position.
         */
        override fun createFromParcel(parcel: Parcel): UiPhone = UiPhone(parcel.readString()!!)
        override fun newArray(size: Int): Array<UiPhone?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedPhone)
    }
}
