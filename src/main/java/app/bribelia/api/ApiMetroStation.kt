package app.bribelia.api

import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so an absent value arrives as null.
 */
data class ApiMetroStation(
    @b_2("id")
    val id: String?,
    @b_2("geoPoint")
    val geoPoint: ApiGeoPoint?,
    @b_2("line")
    val line: ApiMetroLine?,
    @b_2("name")
    val name: String?,
)
