/*
 * Gson model of a location received from the network: point, geofences, name, level of detail and
 * a confirmation flag, all nullable.
 */
package ru.belmevo.geo.api.data.network.api

import com.google.gson.annotations.SerializedName
import geo.api.data.ApiGeoFence
import geo.api.data.ApiGeoPoint

data class ApiLocation(
    @SerializedName("geoPoint")
    val geoPoint: ApiGeoPoint?,
    @SerializedName("geoFences")
    val geoFences: List<ApiGeoFence>?,
    @SerializedName("locationName")
    val locationName: String?,
    @SerializedName("locationLevel")
    val locationLevel: Level?,
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean?
) {

    /**
     * Only HOUSE and OTHER are mapped; Gson reads any other level string as null.
     */
    enum class Level {
        @SerializedName("HOUSE")
        HOUSE,

        @SerializedName("OTHER")
        OTHER
    }
}
