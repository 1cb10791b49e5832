/*
 * Wraps a latitude and longitude and parcels them as two doubles, lat first.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoPoint(
    @SerializedName(value = "lat") val lat: Double,
    @SerializedName(value = "lng") val lng: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPoint> = object : Parcelable.Creator<GeoPoint> {

            // Both values are plain doubles, so they must be read in the order writeToParcel wrote
            // them, and swapping either side would silently exchange latitude and longitude.
            override fun createFromParcel(parcel: Parcel): GeoPoint = GeoPoint(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(lat)
            writeDouble(lng)
        }
    }
}
