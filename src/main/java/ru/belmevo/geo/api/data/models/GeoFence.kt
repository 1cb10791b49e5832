/*
 * Holds a geo fence as JSON-mapped fields and writes it to a Parcel as id, name, nullable
 * territory id, and then its layer inline. createFromParcel reads the fields in that order and
 * hands the rest of the parcel to GeoLayer.CREATOR.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoFence(
    @SerializedName(value = "geoFenceId") val geoFenceId: String,
    @SerializedName(value = "geoFenceName") val geoFenceName: String,
    @SerializedName(value = "territoryId") val territoryId: String?,
    @SerializedName(value = "geoLayer") val geoLayer: GeoLayer
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoFence> = object : Parcelable.Creator<GeoFence> {

            override fun createFromParcel(parcel: Parcel): GeoFence = GeoFence(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                GeoLayer.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GeoFence?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(geoFenceId)
            writeString(geoFenceName)
            // territoryId may be null, and Parcel.writeString accepts null while readString
            // returns it, which is why the reader omits the non-null assertion for this field.
            writeString(territoryId)
            geoLayer.writeToParcel(this, flags)
        }
    }
}
