/*
 * Bundles two product lists, a lite list of Product and a full list of ProductFull, with value
 * equality and manual parcelling. Both lists are written as count-prefixed runs, lite first, and
 * read back in the same order. Each element goes through its own type's parcel code.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductsByIdData(
    val lite: List<Product>,
    val full: List<ProductFull>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsByIdData) return false

        // Equality requires both lists to match element by element in order, so the same products
        // in a different order are unequal.
        if (lite != other.lite) return false
        if (full != other.full) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lite.hashCode()
        result = 31 * result + full.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductsByIdData(lite=$lite, full=$full)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Lists are written as their size followed by each element
            writeInt(lite.size)
            lite.forEach { it.writeToParcel(this, flags) }
            writeInt(full.size)
            full.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductsByIdData> {
        /**
         * Example: two lite products and zero full products are read as count 2, then two Product
         * records, then count 0, which gives an empty full list. Reading full before lite would
         * misread the stream.
         */
        override fun createFromParcel(parcel: Parcel): ProductsByIdData {
            val liteCount = parcel.readInt()
            val lite = ArrayList<Product>(liteCount)
            repeat(liteCount) { lite.add(Product.CREATOR.createFromParcel(parcel)) }
            val fullCount = parcel.readInt()
            val full = ArrayList<ProductFull>(fullCount)
            repeat(fullCount) { full.add(ProductFull.CREATOR.createFromParcel(parcel)) }
            return ProductsByIdData(
                lite = lite,
                full = full
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductsByIdData>(size)
    }
}
