/*
 * Gson-mapped metro station that pairs a name and geo point with its line; every field is
 * nullable.
 */
package app.bribelia.api

import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName

data class ApiMetroStation(
    @SerializedName("id")
    val id: String?,
    @SerializedName("geoPoint")
    val geoPoint: ApiGeoPoint?,
    @SerializedName("line")
    val line: ApiMetroLine?,
    @SerializedName("name")
    val name: String?,
)
