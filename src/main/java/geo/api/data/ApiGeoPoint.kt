package geo.api.data

import com.google.gson.annotations.SerializedName

/**
 * Описание географической точки
 * @property lat широта
 * @property lng долгота
 */
class ApiGeoPoint(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng", alternate = ["lon"]) val lng: Double?
)
