/*
 * Parcelable holder of a url and two case forms of its name; the three strings are written and
 * read back in the same order.
 */
package com.vk.auth.main

import android.os.Parcel
import android.os.Parcelable

data class TermsLink(
    val nominativeCaseName: String,
    val accusativeCaseName: String,
    val url: String
) : Parcelable {
    /**
     * Reads the strings in write order; a null string makes !! throw.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nominativeCaseName)
        parcel.writeString(accusativeCaseName)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<TermsLink> {
        override fun createFromParcel(parcel: Parcel): TermsLink {
            return TermsLink(parcel)
        }

        /**
         * Array slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<TermsLink?> {
            return arrayOfNulls(size)
        }
    }
}
