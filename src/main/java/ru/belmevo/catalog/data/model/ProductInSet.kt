/*
 * Holds a product's id, optional name and price as a member of a set. It is parceled as two
 * strings followed by the price, which is written inline and rebuilt through ProductPrice.CREATOR.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductInSet(
    val id: String,
    val name: String?,
    val price: ProductPrice
) : Parcelable {

    /**
     * CREATOR reads id, name and price in this order; name may be null, but id is read with !! and
     * must not be.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
        this.price.writeToParcel(out, flags)
    }

    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInSet> = object : Parcelable.Creator<ProductInSet> {
            /** @suppress
             */
            override fun createFromParcel(parcel: Parcel): ProductInSet =
                ProductInSet(
                    parcel.readString()!!,
                    parcel.readString(),
                    ProductPrice.CREATOR.createFromParcel(parcel)
                )

            /** @suppress
             */
            override fun newArray(size: Int): Array<ProductInSet?> = arrayOfNulls(size)
        }
    }
}
