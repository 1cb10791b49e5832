/*
 * Carries a sport's id and name, parcels them as two strings in a fixed order that CREATOR reads
 * back, and supplies identity and content checks for diffing.
 */
package ru.belmevo.wellator.api.models

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import com.google.gson.annotations.SerializedName

data class Sport(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
) : Parcelable, DiffItem<Sport> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
        }
    }

    override fun isSameContent(other: Sport) = this == other

    /**
     * Same item means equal ids even when names differ, while same content uses data class
     * equality over both fields.
     */
    override fun isSameItem(other: Sport) = id == other.id

    companion object CREATOR : Parcelable.Creator<Sport> {
        override fun newArray(size: Int) = arrayOfNulls<Sport?>(size)

        override fun createFromParcel(source: Parcel) = Sport(
            id = source.readString()!!,
            name = source.readString()!!
        )
    }
}
