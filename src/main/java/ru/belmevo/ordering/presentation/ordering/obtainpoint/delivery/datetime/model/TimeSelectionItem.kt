/*
 * Holds one selectable delivery time slot with its title, selection flag, formatted price, the
 * underlying DeliveryInfoVariant, its cost and an express flag, and makes it Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order. The variant is written
 * inline with no type or null marker, while the cost goes through writeParcelable and is read back
 * with this class's class loader.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.DeliveryInfoVariant

data class TimeSelectionItem(
    val title: String,
    val isSelected: Boolean,
    val priceFormatted: String,
    val item: DeliveryInfoVariant,
    val deliveryCost: Price,
    val isExpress: Boolean,
) : Parcelable {
    /**
     * The non-null assertions make a parcel with a missing title, price text or cost throw rather
     * than yield a partial item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        DeliveryInfoVariant.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<Price>(TimeSelectionItem::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(priceFormatted)
        item.writeToParcel(parcel, flags)
        parcel.writeParcelable(deliveryCost, flags)
        parcel.writeInt(if (isExpress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSelectionItem> {
        override fun createFromParcel(parcel: Parcel): TimeSelectionItem {
            return TimeSelectionItem(parcel)
        }

        override fun newArray(size: Int): Array<TimeSelectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
