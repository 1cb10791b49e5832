/*
 * A game prize that is written to and read from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back by position. The nullable colours go through writeValue and readValue, so an absent colour
 * survives the round trip as null. Non-null strings are asserted with !! on read.
 */
package ru.belmevo.game.data.model

import android.os.Parcel
import android.os.Parcelable

/** A prize of the game: its pictures, its animation, its texts and its colours (parsed, null when absent). */
data class Prize(
    val id: Long,
    val title: String,
    val listImage: String,
    val detailedImage: String,
    val animation: String?,
    val description: String?,
    val backgroundColor: Int?,
    val textColor: Int?,
    val logo: String?,
    val moreInfoUrl: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(listImage)
        out.writeString(detailedImage)
        out.writeString(animation)
        out.writeString(description)
        // writeValue stores a type tag with the value, so a null colour reads back as null rather
        // than 0.
        out.writeValue(backgroundColor)
        out.writeValue(textColor)
        out.writeString(logo)
        out.writeString(moreInfoUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prize> {
            // Reads must follow the order used in writeToParcel; moving one field on either side
            // shifts every field after it.
            override fun createFromParcel(parcel: Parcel): Prize = Prize(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                listImage = parcel.readString()!!,
                detailedImage = parcel.readString()!!,
                animation = parcel.readString(),
                description = parcel.readString(),
                backgroundColor = parcel.readValue(Int::class.java.classLoader) as Int?,
                textColor = parcel.readValue(Int::class.java.classLoader) as Int?,
                logo = parcel.readString(),
                moreInfoUrl = parcel.readString(),
            )

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
        }
    }
}
