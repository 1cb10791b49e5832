/*
 * Holds the data block of a push message: id, title, links, target, image, three action text and
 * URL pairs, sender and content flag, all nullable. Gson fills it from JSON using the key names in
 * the annotations, some snake_case and some all lowercase. Parcelable lets it travel through a
 * Parcel. writeToParcel and createFromParcel must handle the same fifteen fields in the same
 * order.
 */
package ru.belmevo.main.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PushData(
    @SerializedName("id") val id: String?,
    @SerializedName("message_title") val title: String?,
    @SerializedName("browserlink") val browserLink: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("actiontext1") val firstActionText: String?,
    @SerializedName("actionurl1") val firstActionUrl: String?,
    @SerializedName("actiontext2") val secondActionText: String?,
    @SerializedName("actionurl2") val secondActionUrl: String?,
    @SerializedName("actiontext3") val thirdActionText: String?,
    @SerializedName("actionurl3") val thirdActionUrl: String?,
    @SerializedName("senderSystem") val senderSystem: String?,
    @SerializedName("content_available") val contentAvailable: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in declaration order, and writeString accepts null, so absent fields
        // come back as null. Adding or moving a field means changing createFromParcel to match, or
        // every later field is read into the wrong property.
        out.writeString(id)
        out.writeString(title)
        out.writeString(browserLink)
        out.writeString(url)
        out.writeString(target)
        out.writeString(externalId)
        out.writeString(image)
        out.writeString(firstActionText)
        out.writeString(firstActionUrl)
        out.writeString(secondActionText)
        out.writeString(secondActionUrl)
        out.writeString(thirdActionText)
        out.writeString(thirdActionUrl)
        out.writeString(senderSystem)
        out.writeString(contentAvailable)
    }

    companion object CREATOR : Parcelable.Creator<PushData> {

        /**
         * Reads the fifteen strings by position; the named arguments only match the constructor,
         * not the Parcel order, which must mirror writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PushData = PushData(
            id = parcel.readString(),
            title = parcel.readString(),
            browserLink = parcel.readString(),
            url = parcel.readString(),
            target = parcel.readString(),
            externalId = parcel.readString(),
            image = parcel.readString(),
            firstActionText = parcel.readString(),
            firstActionUrl = parcel.readString(),
            secondActionText = parcel.readString(),
            secondActionUrl = parcel.readString(),
            thirdActionText = parcel.readString(),
            thirdActionUrl = parcel.readString(),
            senderSystem = parcel.readString(),
            contentAvailable = parcel.readString()
        )

        override fun newArray(size: Int): Array<PushData?> = arrayOfNulls(size)
    }
}
