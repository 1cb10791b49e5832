/*
 * One rating scale of reviews, with its current value, its top value and optional labels for each
 * end, parcelled field by field. writeToParcel puts each of the six fields through writeValue, and
 * CREATOR reads them back in the same order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One rating scale of reviews (for example, size fit), with its labels.
 */
data class ProductRatingDetail(
    val id: String,
    val name: String,
    val value: Float,
    val maxValue: Int,
    val minLabel: String?,
    val maxLabel: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(id)
        out.writeValue(name)
        // writeValue boxes the Float and the Int, and they come back through casts to Float and
        // Int, so the write order must line up with those casts.
        out.writeValue(value)
        out.writeValue(maxValue)
        out.writeValue(minLabel)
        out.writeValue(maxLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRatingDetail> = object : Parcelable.Creator<ProductRatingDetail> {
            override fun createFromParcel(parcel: Parcel): ProductRatingDetail {
                val loader = ProductRatingDetail::class.java.classLoader
                return ProductRatingDetail(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Float,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<ProductRatingDetail?> = arrayOfNulls(size)
        }
    }
}
