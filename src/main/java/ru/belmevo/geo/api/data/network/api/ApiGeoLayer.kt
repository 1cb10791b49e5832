/*
 * Gson model of a geo layer from the network: an id and a layer code, either of which may be null.
 * Gson matches codes only through the SerializedName strings below.
 */
package ru.belmevo.geo.api.data.network.api

import com.google.gson.annotations.SerializedName

data class ApiGeoLayer(
    @SerializedName("geoLayerId")
    val geoLayerId: String?,
    @SerializedName("geoLayerCode")
    val geoLayerCode: Code?
) {

    enum class Code {
        @SerializedName("COUNTRY")
        COUNTRY,

        @SerializedName("TERRITORY")
        TERRITORY,

        @SerializedName("TIME_ZONE")
        TIME_ZONE,

        /**
         * The JSON value "MACROCITY" maps to MACRO_CITY; without this annotation Gson would expect
         * the constant's own name.
         */
        @SerializedName("MACROCITY")
        MACRO_CITY,

        @SerializedName("DELIVERY_ZONE")
        DELIVERY_ZONE,

        @SerializedName("PICKUP_POINT_ZONE")
        PICKUP_POINT_ZONE,

        @SerializedName("REPORT_ZONE")
        REPORT_ZONE,

        @SerializedName("SERVICE_ZONE")
        SERVICE_ZONE
    }
}
