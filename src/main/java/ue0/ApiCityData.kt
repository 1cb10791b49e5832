/*
 * Gson model pairing a city with its location, either of which may be null.
 */
package ue0

import geo.api.data.ApiCity
import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class ApiCityData(
    @SerializedName("city")
    val city: ApiCity? = null,
    @SerializedName("location")
    val location: ApiLocation? = null
)
