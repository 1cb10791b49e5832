/*
 * Pairs a percentage value with its text label and parcels them as a float followed by a string,
 * which CREATOR reads back in that order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProductPercentageDetail(
    val percent: Float,
    val label: String
) : Parcelable {
    /**
     * The float is written unchanged, so 12.5 comes back as 12.5. The label must not be null on
     * read because of the !! in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(percent)
        out.writeString(label)
    }

    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPercentageDetail> =
            object : Parcelable.Creator<ProductPercentageDetail> {
                /** @suppress
                 */
                override fun createFromParcel(parcel: Parcel): ProductPercentageDetail =
                    ProductPercentageDetail(
                        parcel.readFloat(),
                        parcel.readString()!!
                    )

                /** @suppress
                 */
                override fun newArray(size: Int): Array<ProductPercentageDetail?> = arrayOfNulls(size)
            }
    }
}
