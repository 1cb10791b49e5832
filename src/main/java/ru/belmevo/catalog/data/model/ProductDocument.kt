/*
 * Describes a product document, compares it for list diffing, and writes it to a Parcel as name,
 * fileUrl and an optional size behind a 0/1 marker, which CREATOR reads back in that order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class ProductDocument(
    val name: String,
    val sizeInBytes: Int?,
    val fileUrl: String
) : Parcelable, DiffItem<ProductDocument> {
    /**
     * Identity is the name alone, so equal names with different URLs count as one item whose
     * content changed.
     */
    override fun isSameItem(other: ProductDocument): Boolean {
        return name == other.name
    }

    override fun isSameContent(other: ProductDocument): Boolean {
        return this == other
    }

    override fun describeContents(): Int {
        return 0
    }

    // Hashes name, fileUrl, then sizeInBytes
    override fun hashCode(): Int {
        // With hashes a, b, s of name, fileUrl and size, this yields (a*31 + b)*31 + s, where s is
        // 0 for a null size.
        val nameHash = name.hashCode() * 31
        val fileUrlHash = (fileUrl.hashCode() + nameHash) * 31
        return fileUrlHash + (sizeInBytes?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ProductDocument(name=$name, fileUrl=$fileUrl, sizeInBytes=$sizeInBytes)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(fileUrl)
        if (sizeInBytes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sizeInBytes)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDocument> {

        override fun createFromParcel(parcel: Parcel): ProductDocument {
            // Arguments run in written order, so they must stay name, fileUrl, sizeInBytes to
            // match the write; a null string throws NullPointerException.
            return ProductDocument(
                name = parcel.readString()!!,
                fileUrl = parcel.readString()!!,
                sizeInBytes = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ProductDocument?> {
            return arrayOfNulls(size)
        }
    }
}
