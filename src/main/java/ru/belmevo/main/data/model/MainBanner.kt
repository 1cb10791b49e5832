/*
 * Holds a banner's image, optional link, id and slot, plus analytic data that can be written to a
 * Parcel; identity rests on id alone.
 */
package ru.belmevo.main.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

data class MainBanner(
    val image: String,
    val url: String?,
    val id: String,
    val slot: String,
    val analytic: Analytic = Analytic(),
) {

    /**
     * Equality and hash use only id, so two banners with the same id but different image or slot
     * count as one in sets and maps.
     */
    override fun equals(other: Any?): Boolean =
        other is MainBanner && other.id == id

    override fun hashCode(): Int = Objects.hash(id)

    data class Analytic(
        var slotTitle: String = "",
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(slotTitle)
        }

        companion object CREATOR : Parcelable.Creator<Analytic> {

            override fun createFromParcel(parcel: Parcel): Analytic = Analytic(
                slotTitle = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Analytic?> = arrayOfNulls(size)
        }
    }
}
