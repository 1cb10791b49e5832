/*
 * Models the rows of the property list as a sealed type that DiffItem can compare and a Parcel can
 * save. VendorInfo holds the SKU codes and barcode, and Group wraps one characteristics group.
 * Each subclass writes itself to a Parcel by hand and is read back through a private constructor
 * that its CREATOR calls.
 */
package ru.belmevo.catalog.presentation.product.information.properties.group

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.catalog.data.model.ProductCharacteristicsGroup

sealed class PropertyItem : Parcelable, DiffItem<PropertyItem> {

    class VendorInfo(
        val barcode: String?,
        val skuCodes: List<String>
    ) : PropertyItem() {

        /**
         * Every VendorInfo counts as the same row whatever its codes are, so a change to them
         * shows up as a content update of that row.
         */
        override fun isSameItem(other: PropertyItem) =
            other is VendorInfo

        override fun isSameContent(other: PropertyItem) =
            this == other

        override fun describeContents(): Int = 0

        /**
         * The write order must match the private constructor's read order: the list first, then
         * the barcode.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(skuCodes)
            out.writeString(barcode)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VendorInfo) return false
            if (skuCodes != other.skuCodes) return false
            if (barcode != other.barcode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = skuCodes.hashCode()
            // Combines the two hashes with a multiplier of 31, and a null barcode adds 0; for
            // example, a skuCodes hash of 5 with no barcode gives 155.
            result = 31 * result + (barcode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "VendorInfo(skuCodes=$skuCodes, barcode=$barcode)"

        private constructor(parcel: Parcel) : this(
            skuCodes = parcel.createStringArrayList(),
            barcode = parcel.readString()
        )

        companion object {
            // JvmField exposes CREATOR as a static field, which Android's Parcelable reading looks
            // up by that name.
            @JvmField
            val CREATOR: Parcelable.Creator<VendorInfo> = object : Parcelable.Creator<VendorInfo> {
                override fun createFromParcel(parcel: Parcel): VendorInfo =
                    VendorInfo(parcel)

                override fun newArray(size: Int): Array<out VendorInfo?> =
                    arrayOfNulls(size)
            }
        }
    }

    class Group(val group: ProductCharacteristicsGroup) : PropertyItem() {

        /**
         * Rows match by group id alone, so a group whose values changed is still the same row, and
         * isSameContent then decides whether it is rebound.
         */
        override fun isSameItem(other: PropertyItem) =
            group.id == (other as? Group)?.group?.id

        override fun isSameContent(other: PropertyItem) =
            group == (other as? Group)?.group

        override fun describeContents(): Int = 0

        /**
         * Only the wrapped group is written, and the private constructor reads it back with the
         * parcelize creator for ProductCharacteristicsGroup.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            group.writeToParcel(out, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Group) return false
            if (group != other.group) return false
            return true
        }

        override fun hashCode(): Int {
            return group.hashCode()
        }

        override fun toString(): String =
            "Group(group=$group)"

        private constructor(parcel: Parcel) : this(
            group = parcelableCreator<ProductCharacteristicsGroup>().createFromParcel(parcel)
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
                override fun createFromParcel(parcel: Parcel): Group =
                    Group(parcel)

                override fun newArray(size: Int): Array<out Group?> =
                    arrayOfNulls(size)
            }
        }
    }
}
