package geo.api.data

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiGeoLayer

/**
 * Геозона
 * @property geoFenceId идентификатор геозоны
 * @property geoFenceName название геозоны
 * @property territoryId иденитфикатор территории
 * @property geoLayer геослой
 */
data class ApiGeoFence(
    @SerializedName("geoFenceId") val geoFenceId: String?,
    @SerializedName("geoFenceName") val geoFenceName: String?,
    @SerializedName("territoryId") val territoryId: String?,
    @SerializedName("geoLayer") val geoLayer: ApiGeoLayer?
)
