/*
 * Wraps a push's title, text and optional PushData, read by Gson from the title, text and data
 * keys. In a Parcel the nested data is written inline after a presence marker.
 */
package ru.belmevo.main.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PushModel(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("data") val data: PushData?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
        // The 0 or 1 marker lets the reader know whether PushData's fields follow, since a null
        // data writes nothing.
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PushModel> {

        override fun createFromParcel(parcel: Parcel): PushModel = PushModel(
            title = parcel.readString(),
            text = parcel.readString(),
            data = if (parcel.readInt() == 0) null else PushData.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PushModel?> = arrayOfNulls(size)
    }
}
