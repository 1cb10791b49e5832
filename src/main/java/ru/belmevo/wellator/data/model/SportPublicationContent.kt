/*
 * Holds a publication's id, url, announcement and body text and moves them through a Parcel as
 * four strings.
 */
package ru.belmevo.wellator.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SportPublicationContent(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("announcement")
    val announcement: String,
    @SerializedName("body")
    val body: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, url, announcement, body must match the read order in createFromParcel,
     * because a Parcel stores no field names.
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
         * Each readString()!! throws if a null string is read, which writeToParcel never produces
         * for these non-null fields.
         */
        override fun createFromParcel(source: Parcel) = SportPublicationContent(
            id = source.readString()!!,
            url = source.readString()!!,
            announcement = source.readString()!!,
            body = source.readString()!!
        )
    }
}
