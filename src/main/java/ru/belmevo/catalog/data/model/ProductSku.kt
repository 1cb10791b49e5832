/*
 * Models one product SKU with its availability, sizes, size facet value, replenishment flag and
 * associated attributes, and moves it through Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, nested Availability,
 * ProductSkuSize and AssociatedAttribute records included, because a Parcel carries no field
 * names. equals and hashCode cover every field. The DiffItem methods build on them: isSameItem
 * matches by id alone, while isSameContent needs full equality.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import diff.DiffItem

class ProductSku(
    val id: String,
    val code: String,
    val availability: Availability,
    sizes: ArrayList<ProductSkuSize>,
    val sizeFacetValue: String,
    val isReplenishment: Boolean,
    associatedAttributes: ArrayList<AssociatedAttribute>
) : Parcelable,
    DiffItem<ProductSku> {

    /**
     * The constructor takes ArrayLists, which createFromParcel fills. These properties expose the
     * same objects only as read-only List views.
     */
    val sizes: List<ProductSkuSize> = sizes
    val associatedAttributes: List<AssociatedAttribute> = associatedAttributes

    /**
     * Availability is parcelled as two ints, online then offline, each 1 for true and 0 for false.
     * Reading treats any nonzero int as true.
     */
    class Availability(
        val onlineAvailable: Boolean,
        val offlineAvailable: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Availability) return false
            if (onlineAvailable != other.onlineAvailable) return false
            if (offlineAvailable != other.offlineAvailable) return false
            return true
        }

        /**
         * With the JVM Boolean hash codes 1231 and 1237, online true and offline false give 31 *
         * 1231 + 1237 = 39398.
         */
        override fun hashCode(): Int {
            var result = onlineAvailable.hashCode()
            result = 31 * result + offlineAvailable.hashCode()
            return result
        }

        override fun toString(): String {
            return "Availability(isOnlineAvailable=$onlineAvailable, isOfflineAvailable=$offlineAvailable)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (onlineAvailable) 1 else 0)
                writeInt(if (offlineAvailable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Availability> {
            override fun createFromParcel(parcel: Parcel) = Availability(
                onlineAvailable = parcel.readInt() != 0,
                offlineAvailable = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Availability>(size)
        }
    }

    /**
     * The same SKU when the ids match.
     */
    override fun isSameItem(other: ProductSku) = id == other.id

    /**
     * Content equality delegates to equals, so a change in any field makes the content differ.
     */
    override fun isSameContent(other: ProductSku) = this == other

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSku) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (availability != other.availability) return false
        // List equality compares element by element in order using ProductSkuSize.equals, so the
        // same sizes in another order are unequal.
        if (sizes != other.sizes) return false
        if (sizeFacetValue != other.sizeFacetValue) return false
        if (isReplenishment != other.isReplenishment) return false
        if (associatedAttributes != other.associatedAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + sizes.hashCode()
        result = 31 * result + sizeFacetValue.hashCode()
        result = 31 * result + isReplenishment.hashCode()
        result = 31 * result + associatedAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductSku(id=$id, code=$code, availability=$availability, sizes=$sizes, sizeFacetValue=$sizeFacetValue, isReplenishment=$isReplenishment, associatedAttributes=$associatedAttributes)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(code)
            // Availability writes its fields straight into this parcel with no marker, so it must
            // be read back at exactly this position.
            availability.writeToParcel(this, flags)
            // Lists are written as their size followed by each element
            writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(this, flags) }
            writeString(sizeFacetValue)
            writeInt(if (isReplenishment) 1 else 0)
            writeInt(associatedAttributes.size)
            associatedAttributes.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSku> {
        /**
         * Reads fields in the order writeToParcel wrote them. The !! on required strings throws a
         * NullPointerException if a null string is found in their place.
         */
        override fun createFromParcel(parcel: Parcel): ProductSku {
            val id = parcel.readString()!!
            val code = parcel.readString()!!
            val availability = Availability.CREATOR.createFromParcel(parcel)
            val sizesCount = parcel.readInt()
            // Each count presizes its ArrayList and then drives that many nested reads. A count of
            // zero gives an empty list and reads nothing more.
            val sizes = ArrayList<ProductSkuSize>(sizesCount)
            repeat(sizesCount) { sizes.add(ProductSkuSize.CREATOR.createFromParcel(parcel)) }
            val sizeFacetValue = parcel.readString()!!
            val isReplenishment = parcel.readInt() != 0
            val attributesCount = parcel.readInt()
            val associatedAttributes = ArrayList<AssociatedAttribute>(attributesCount)
            // The creator for AssociatedAttribute comes from kotlinx.parcelize's
            // parcelableCreator, while Availability and ProductSkuSize are read through their
            // CREATOR objects directly.
            repeat(attributesCount) { associatedAttributes.add(parcelableCreator<AssociatedAttribute>().createFromParcel(parcel)) }
            return ProductSku(
                id = id,
                code = code,
                availability = availability,
                sizes = sizes,
                sizeFacetValue = sizeFacetValue,
                isReplenishment = isReplenishment,
                associatedAttributes = associatedAttributes
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductSku>(size)
    }
}
