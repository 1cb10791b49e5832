/*
 * Gson model pairing a location with its address, either of which may be null.
 */
package ue0

import geo.api.data.ApiAddress
import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class ApiLocalityData(
    @SerializedName("location")
    val location: ApiLocation? = null,
    @SerializedName("address")
    val address: ApiAddress? = null
)
