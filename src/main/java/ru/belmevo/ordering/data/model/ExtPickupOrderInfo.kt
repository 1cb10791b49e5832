/*
 * Writes and reads the nine fields by hand, in the same order on both sides, because a Parcel is
 * read back by position. The id goes as a long and the location as a nested parcelable. The
 * strings are written as strings, and a null one reads back as null.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.geo.api.data.models.GeoPoint

/**
 * Partner pickup point (pickpoint) of a placed order.
 */
data class ExtPickupOrderInfo(
    val pickpointId: Long,
    val name: String,
    val address: String,
    val geoPoint: GeoPoint,
    val workTime: String,
    val routeDescription: String?,
    val insideLocate: String?,
    val howToReceive: String?,
    val trackNumbers: List<String?>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pickpointId)
        parcel.writeString(name)
        parcel.writeString(address)
        // On read, GeoPoint is rebuilt with this class's loader.
        parcel.writeParcelable(geoPoint, flags)
        parcel.writeString(workTime)
        parcel.writeString(routeDescription)
        parcel.writeString(insideLocate)
        parcel.writeString(howToReceive)
        // A null list is written as null, and createStringArrayList returns null for it, which the
        // nullable field accepts. Null entries inside the list are kept.
        parcel.writeStringList(trackNumbers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtPickupOrderInfo> {
        /**
         * The required strings and geoPoint are read with !!, so a null in any of those positions
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ExtPickupOrderInfo(
            pickpointId = parcel.readLong(),
            name = parcel.readString()!!,
            address = parcel.readString()!!,
            geoPoint = parcel.readParcelable(ExtPickupOrderInfo::class.java.classLoader)!!,
            workTime = parcel.readString()!!,
            routeDescription = parcel.readString(),
            insideLocate = parcel.readString(),
            howToReceive = parcel.readString(),
            trackNumbers = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ExtPickupOrderInfo?> = arrayOfNulls(size)
    }
}
