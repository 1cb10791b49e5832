// Stands in for the VK API's generated UX-poll answer variant (com.vk.api.generated.uxpolls.dto, not served), as the
// tree's UxpollsQuestionDto writes and reads its variants through a Parcel: a variant's id and text.
package com.vk.api.generated.uxpolls.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UxpollsQuestionVariantDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<UxpollsQuestionVariantDto> {
        override fun createFromParcel(parcel: Parcel) = UxpollsQuestionVariantDto(parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<UxpollsQuestionVariantDto?> = arrayOfNulls(size)
    }
}
