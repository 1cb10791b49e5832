/*
 * Flattens an FAQ block, made of a button label, a deeplink and a list of questions, into a Parcel
 * and rebuilds it in the same field order. Questions are written inline as a count followed by
 * each record, with no class names.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable

data class FaqData(
    val buttonName: String,
    val buttonDeeplink: String,
    val questionList: List<FrequentlyAskedQuestion>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionList.size)
        questionList.forEach { question -> question.writeToParcel(parcel, flags) }
        parcel.writeString(buttonName)
        parcel.writeString(buttonDeeplink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FaqData> {

        /**
         * Named arguments are evaluated in the order written, so questionList is read first,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = FaqData(
            questionList = List(parcel.readInt()) { FrequentlyAskedQuestion.createFromParcel(parcel) },
            buttonName = parcel.readString()!!,
            buttonDeeplink = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FaqData?> = arrayOfNulls(size)
    }
}
