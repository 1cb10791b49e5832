/*
 * Describes a city whose fields Gson maps from JSON through the SerializedName keys, with Parcel
 * support and the identity and content checks used for diffing. Fields go into the parcel in
 * declaration order, nullable strings included, and createFromParcel reads them back in that same
 * order.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem

data class City(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "fullName") val fullName: String?,
    @SerializedName(value = "eutc") val eutc: String?,
    @SerializedName(value = "macrocityId") val macroCityId: String?,
    @SerializedName(value = "hasMetro") val hasMetro: Boolean?
) : Parcelable, DiffItem<City> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {

            override fun createFromParcel(parcel: Parcel): City = City(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a missing value, otherwise the flag follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(fullName)
        out.writeString(eutc)
        out.writeString(macroCityId)
        // hasMetro takes one or two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0, which the reader turns back into null, true or false.
        if (hasMetro == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasMetro) 1 else 0)
        }
    }

    /**
     * Items match by id alone, while isSameContent uses the data class equals over all six
     * properties, so a renamed city with the same id is the same item with changed content.
     */
    override fun isSameItem(other: City): Boolean = other.id == id

    override fun isSameContent(other: City): Boolean = other == this
}
