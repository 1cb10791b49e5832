/*
 * Describes a product sticker with a required id and name and an optional description and image
 * URL. Stickers are compared by all four fields and parcelled by hand in a fixed order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductSticker(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSticker) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null description or imageUrl contributes 0 to the hash, which stays consistent with
        // equals treating two nulls as equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductSticker(id=$id, name=$name, description=$description, imageUrl=$imageUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            // Parcel.writeString accepts null and readString returns it, so the nullable fields
            // round-trip without a presence flag. Only id and name are forced non-null with !!
            // when read.
            writeString(description)
            writeString(imageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSticker> {
        override fun createFromParcel(parcel: Parcel) = ProductSticker(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString(),
            imageUrl = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductSticker>(size)
    }
}
