/*
 * Gson-mapped city holding a nullable geoPoint from the constructor; id and name are initialized
 * to fixed literals.
 */
package shop.info

import com.google.gson.annotations.SerializedName
import geo.api.data.ApiGeoPoint

class CityInfo(
    @SerializedName("geoPoint") val geoPoint: ApiGeoPoint?,
) {
    @SerializedName("id") val id: String = "1000000"

    @SerializedName("name") val name: String = "Name city 1000000"
}
