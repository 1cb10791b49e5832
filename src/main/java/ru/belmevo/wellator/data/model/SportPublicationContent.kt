package ru.belmevo.wellator.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class SportPublicationContent(
    @b_2("id")
    val id: String,
    @b_2("url")
    val url: String,
    @b_2("announcement")
    val announcement: String,
    @b_2("body")
    val body: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(announcement)
        dest.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<SportPublicationContent> {
        override fun newArray(size: Int): Array<SportPublicationContent?> = arrayOfNulls(size)

        /**
         * Reads the four strings in the order they were written; a null string fails the !! and
         * throws.
         */
        override fun createFromParcel(source: Parcel) = SportPublicationContent(
            id = source.readString()!!,
            url = source.readString()!!,
            announcement = source.readString()!!,
            body = source.readString()!!
        )
    }
}
