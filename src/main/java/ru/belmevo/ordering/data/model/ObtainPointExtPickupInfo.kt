/*
 * Carries the details of an external pickup point, with Gson mapping the JSON keys named in
 * SerializedName onto the constructor fields. It also lets the object travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must always be edited
 * together.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class ObtainPointExtPickupInfo(
    @SerializedName("pickPointAddress")
    val pickPointAddress: String,
    @SerializedName("pickPointTypeName")
    val pickPointTypeName: String,
    @SerializedName("pickPointTypeIcon")
    val pickPointTypeIcon: String,
    @SerializedName("pickPointId")
    val pickPointId: Long,
    @SerializedName("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    @SerializedName("storeTerm")
    val storeTerm: Int,
    @SerializedName("isRussianPost")
    val isRussianPost: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so the write order must match createFromParcel exactly;
     * swapping two writes of the same type, such as two strings, would silently exchange their
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickPointAddress)
        parcel.writeString(pickPointTypeName)
        parcel.writeString(pickPointTypeIcon)
        parcel.writeLong(pickPointId)
        // writeSerializable accepts null, so a missing receivingDateFrom comes back as null from
        // readSerializable.
        parcel.writeSerializable(receivingDateFrom)
        parcel.writeInt(storeTerm)
        // The Boolean is stored as an int (true → 1, false → 0), and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isRussianPost) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ObtainPointExtPickupInfo> {
        override fun createFromParcel(parcel: Parcel): ObtainPointExtPickupInfo {

            // Each readString()!! throws NullPointerException if a null string was written in that
            // slot.
            return ObtainPointExtPickupInfo(
                pickPointAddress = parcel.readString()!!,
                pickPointTypeName = parcel.readString()!!,
                pickPointTypeIcon = parcel.readString()!!,
                pickPointId = parcel.readLong(),
                receivingDateFrom = parcel.readSerializable() as LocalDate?,
                storeTerm = parcel.readInt(),
                isRussianPost = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ObtainPointExtPickupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
