/*
 * Carries one delivery option page (title, optional date range, formatted price, its time slots,
 * and express, enabled and selected flags) across Android Parcel boundaries. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework, so any field added or reordered must change both sides together.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class DeliveryInfoVariantPage(
    val title: String,
    val dateFrom: LocalDate?,
    val priceFormatted: String,
    val dateTo: LocalDate?,

    val items: List<TimeSelectionItem>,
    val isExpress: Boolean,
    val isEnabled: Boolean,
    var isSelected: Boolean,
) : Parcelable {
    /**
     * Null dates round-trip because readSerializable gives back null for a null written value. The
     * list is rebuilt by reading the count and then that many items through TimeSelectionItem's
     * creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate?,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate?,

        List(parcel.readInt()) { TimeSelectionItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(dateFrom)
        parcel.writeString(priceFormatted)
        parcel.writeSerializable(dateTo)
        // Items are written as their count followed by each item
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isExpress) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInfoVariantPage> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfoVariantPage {
            return DeliveryInfoVariantPage(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryInfoVariantPage?> {
            return arrayOfNulls(size)
        }
    }
}
