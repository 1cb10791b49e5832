package app.body

import gson.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

/**
 * Request body with a single "location" field, which may be null.
 */
data class LocationParams(
    @SerializedName(
        value = "location"
    )
    private val location: ApiLocation?,
)
