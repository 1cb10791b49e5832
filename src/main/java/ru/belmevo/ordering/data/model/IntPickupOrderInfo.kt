/*
 * Carries a pickup shop's identity, contacts, location, weekly schedule and flags across a Parcel.
 * Fields go in a fixed sequence that createFromParcel must read back exactly. Schedule entries and
 * inventory are embedded by calling their own write and create methods, while phone and geo point
 * go through writeParcelable.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.geo.api.data.models.GeoPoint

data class IntPickupOrderInfo(
    val shopId: String,
    val shopAddress: String,
    val shopName: String,
    val shopPhone: Phone,
    val geoPoint: GeoPoint,
    val weekSchedule: List<IntPickupWeekSchedule>,
    val convenienceShop: Boolean,
    val inventory: OrderingShopInventory?,
    val isPickUpAutoAvailable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopId)
        parcel.writeString(shopAddress)
        parcel.writeString(shopName)
        // writeParcelable records the class name, so the reader must supply a class loader to
        // resolve Phone and GeoPoint.
        parcel.writeParcelable(shopPhone, flags)
        parcel.writeParcelable(geoPoint, flags)
        // The count prefix tells the reader how many schedule records follow; for seven days it
        // writes 7 and then seven inline records.
        parcel.writeInt(weekSchedule.size)
        weekSchedule.forEach { schedule -> schedule.writeToParcel(parcel, flags) }
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (convenienceShop) 1 else 0)
        // 0 marks a missing inventory, 1 is followed by its data
        if (inventory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inventory.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPickUpAutoAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntPickupOrderInfo> {

        override fun createFromParcel(parcel: Parcel) = IntPickupOrderInfo(
            shopId = parcel.readString()!!,
            shopAddress = parcel.readString()!!,
            shopName = parcel.readString()!!,
            shopPhone = parcel.readParcelable<Phone>(IntPickupOrderInfo::class.java.classLoader)!!,
            geoPoint = parcel.readParcelable<GeoPoint>(IntPickupOrderInfo::class.java.classLoader)!!,
            weekSchedule = List(parcel.readInt()) { IntPickupWeekSchedule.createFromParcel(parcel) },
            convenienceShop = parcel.readInt() != 0,
            inventory = if (parcel.readInt() == 0) null else OrderingShopInventory.createFromParcel(parcel),
            isPickUpAutoAvailable = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<IntPickupOrderInfo?> = arrayOfNulls(size)
    }
}
