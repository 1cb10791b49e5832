/*
 * Describes a resolved location, made of a point, fences, name, level and a confirmed flag, which
 * Gson maps from JSON and which can be converted to and from a Parcel. writeToParcel writes the
 * point, the fence count and each fence, the name, the level's enum name, and the flag as an int.
 * createFromParcel reads the same sequence and hands the nested parts to the GeoPoint and GeoFence
 * creators.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName(value = "geoPoint") val geoPoint: GeoPoint,
    @SerializedName(value = "geoFences") val geoFences: ArrayList<GeoFence>,
    @SerializedName(value = "locationName") val locationName: String,
    @SerializedName(value = "locationLevel") val locationLevel: Level,
    @SerializedName(value = "isConfirmed") val isConfirmed: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {

            override fun createFromParcel(parcel: Parcel): Location {
                val geoPoint = GeoPoint.CREATOR.createFromParcel(parcel)
                // The fence list is stored as its size followed by each fence
                val size = parcel.readInt()
                val geoFences = ArrayList<GeoFence>(size).also {
                    repeat(size) { _ -> it.add(GeoFence.CREATOR.createFromParcel(parcel)) }
                }
                // The name, level and flag follow the fence bodies, so a GeoFence that misreads
                // its own bytes shifts every later field, and valueOf throws for any level name
                // other than HOUSE or OTHER.
                return Location(
                    geoPoint,
                    geoFences,
                    parcel.readString()!!,
                    Level.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }

    enum class Level {
        @SerializedName(value = "HOUSE") HOUSE,
        @SerializedName(value = "OTHER") OTHER
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            geoPoint.writeToParcel(this, flags)
            writeInt(geoFences.size)
            for (geoFence in geoFences) {
                geoFence.writeToParcel(this, flags)
            }
            writeString(locationName)
            writeString(locationLevel.name)
            // The flag is stored as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (isConfirmed) 1 else 0)
        }
    }
}
