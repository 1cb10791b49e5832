/*
 * Holds a saved geo choice (a title, an optional city, an optional location and a geofence flag)
 * and converts it to and from an Android Parcel. writeToParcel writes the title, then for each
 * nullable object an int marker (0 for absent, 1 for present) followed by that object's own parcel
 * data, then the flag as an int. The Parcel constructor reads these back in the same order, and
 * CREATOR is what Android calls to rebuild instances and arrays.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable

data class StoredGeoData(
    val geoTitle: String,
    val storedCity: City?,
    val storedLocation: Location?,
    val isGeoFencesEnabled: Boolean
) : Parcelable {

    /**
     * Empty default: blank title, no city or location, fences off.
     */
    constructor() : this(
        geoTitle = "",
        storedCity = null,
        storedLocation = null,
        isGeoFencesEnabled = false
    )

    /**
     * Field order must match writeToParcel exactly, or later reads pick up the wrong bytes; `!!`
     * throws if a null string sits in the title slot.
     */
    constructor(parcel: Parcel) : this(
        geoTitle = parcel.readString()!!,
        storedCity = parcel.readInt().let { written ->
            if (written == 0) {
                return@let null
            } else {
                return@let City.CREATOR.createFromParcel(parcel)
            }
        },
        storedLocation = parcel.readInt().let { written ->
            if (written == 0) {
                return@let null
            } else {
                return@let Location.CREATOR.createFromParcel(parcel)
            }
        },
        isGeoFencesEnabled = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(geoTitle)
        parcel.apply {
            // Example: with no city and a present location, the parcel gets 0, then 1 and the
            // location's data.
            storedCity.also { city ->
                if (city == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    city.writeToParcel(parcel, flags)
                }
            }
            storedLocation.also { location ->
                if (location == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    location.writeToParcel(parcel, flags)
                }
            }
            writeInt(if (isGeoFencesEnabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoredGeoData> {
        override fun createFromParcel(parcel: Parcel): StoredGeoData = StoredGeoData(parcel)

        override fun newArray(size: Int): Array<StoredGeoData?> = arrayOfNulls(size)
    }
}
