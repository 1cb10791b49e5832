/*
 * Pairs a layer id with a Code and parcels both as strings, the code by its enum name.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoLayer(
    @SerializedName(value = "geoLayerId") val geoLayerId: String,
    @SerializedName(value = "geoLayerCode") val geoLayerCode: Code
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLayer> = object : Parcelable.Creator<GeoLayer> {

            override fun createFromParcel(parcel: Parcel): GeoLayer = GeoLayer(
                parcel.readString()!!,
                Code.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<GeoLayer?> = arrayOfNulls(size)
        }
    }

    /**
     * JSON values map through SerializedName while parcels use the Kotlin name, and for MACRO_CITY
     * the two differ: JSON carries MACROCITY, while the parcel carries MACRO_CITY.
     */
    enum class Code {
        @SerializedName(value = "COUNTRY") COUNTRY,
        @SerializedName(value = "TERRITORY") TERRITORY,
        @SerializedName(value = "TIME_ZONE") TIME_ZONE,
        @SerializedName(value = "MACROCITY") MACRO_CITY,
        @SerializedName(value = "DELIVERY_ZONE") DELIVERY_ZONE,
        @SerializedName(value = "PICKUP_POINT_ZONE") PICKUP_POINT_ZONE,
        @SerializedName(value = "REPORT_ZONE") REPORT_ZONE,
        @SerializedName(value = "SERVICE_ZONE") SERVICE_ZONE
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(geoLayerId)
            writeString(geoLayerCode.name)
        }
    }
}
