/*
 * Represents a product technology with an id, name, description and optional image, for use in
 * diff-based lists and parcelled by hand. isSameItem pairs old and new entries by id.
 * isSameContent then uses the field-wise equals to decide whether a paired entry changed.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

class ProductTechnology(
    val id: String,
    val name: String,
    val description: String,
    val image: String?
) : Parcelable, DiffItem<ProductTechnology> {
    /**
     * The same technology when the ids match.
     */
    override fun isSameItem(other: ProductTechnology): Boolean = id == other.id

    /**
     * Example: the same id with a new description gives isSameItem true and isSameContent false,
     * so the pair is the same item with changed content.
     */
    override fun isSameContent(other: ProductTechnology): Boolean = this == other

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTechnology) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductTechnology(id=$id, name=$name, description=$description, image=$image)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(image)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductTechnology> {
        /**
         * Unlike ProductSticker, description is required here and read with !!, so only image may
         * be null. The read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ProductTechnology(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            image = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductTechnology>(size)
    }
}
