/*
 * Holds one size label for a SKU: a sizing system from the Id enum plus its value text, with
 * field-wise equality and manual parcelling.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductSkuSize(
    val id: Id,
    val value: String
) : Parcelable {

    enum class Id {
        VENDOR, RU, UK, US, EUR, CM
    }

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSkuSize) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductSkuSize(id=$id, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is parcelled by its name, and createFromParcel maps it back with
            // Id.valueOf. That call throws IllegalArgumentException for a name that is not one of
            // the six constants, so renaming a constant breaks reading parcels written with the
            // old name.
            writeString(id.name)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuSize> {
        override fun createFromParcel(parcel: Parcel) = ProductSkuSize(
            id = Id.valueOf(parcel.readString()!!),
            value = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductSkuSize>(size)
    }
}
