/*
 * Holds an elevator's id and name, which Gson fills from JSON keys of the same names, and copies
 * both strings to and from an Android Parcel so an instance can be rebuilt.
 */
package ru.belmevo.deliveryaddresses.api.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Elevator(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Each constant's SerializedName equals its text, so Gson reads and writes the same string
     * that the text property holds.
     */
    enum class Type(val text: String) {
        @SerializedName("NOTSPECIFIED")
        NOT_SPECIFIED("NOTSPECIFIED"),
        @SerializedName("ABSENT")
        ABSENT("ABSENT"),
        @SerializedName("PASSENGER")
        PASSENGER("PASSENGER"),
        @SerializedName("CARGO")
        CARGO("CARGO")
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Elevator> = object : Parcelable.Creator<Elevator> {
            override fun createFromParcel(parcel: Parcel): Elevator {
                // Reads in the order writeToParcel wrote, id then name; the !! throws if either
                // string comes back null.
                return Elevator(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Elevator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
