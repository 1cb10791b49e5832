/*
 * Request body wrapping a private location that Gson writes under the key location.
 */
package app.body

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class LocationParams(
    @SerializedName(
        value = "location"
    )
    private val location: ApiLocation?,
)
