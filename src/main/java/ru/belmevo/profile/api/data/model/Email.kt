/*
 * Holds an email address with its confirmation flag, read from JSON by Gson and passed between
 * Android components as a Parcelable; createFromParcel must read the fields in the same order that
 * writeToParcel writes them.
 */
package ru.belmevo.profile.api.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Email(

    @SerializedName("email")
    val email: String,

    @SerializedName("isConfirmed")
    val isConfirmed: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        // createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isConfirmed) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Email> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Email> {

        override fun createFromParcel(parcel: Parcel) = Email(
            email = parcel.readString()!!,
            isConfirmed = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Email>(size)
    }
}
