/*
 * Joins a Location and an Address and parcels them back to back with no separator, Location first.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable

data class Locality(
    val location: Location,
    val address: Address
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Locality> = object : Parcelable.Creator<Locality> {

            // Reading relies on Location.CREATOR consuming exactly the bytes Location wrote, so
            // that the Address body starts exactly where the Location body stops.
            override fun createFromParcel(parcel: Parcel): Locality = Locality(
                Location.CREATOR.createFromParcel(parcel),
                Address.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Locality?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            location.writeToParcel(this, flags)
            address.writeToParcel(this, flags)
        }
    }
}
