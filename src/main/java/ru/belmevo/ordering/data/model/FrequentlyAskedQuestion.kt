/*
 * Writes a question text and its url as two strings and reads them back in that order; FaqData
 * calls these methods directly to embed each entry in its own parcel.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class FrequentlyAskedQuestion(
    val question: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrequentlyAskedQuestion> {
        override fun createFromParcel(parcel: Parcel) = FrequentlyAskedQuestion(
            question = parcel.readString()!!,
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FrequentlyAskedQuestion?> = arrayOfNulls(size)
    }
}
