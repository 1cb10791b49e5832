package api.model2

import app.bribelia.api.ApiMetroStation
import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName as b_2

/**
 * A plain class rather than a data class, so equality is by identity and there is no copy.
 */
class PickupPoint(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("address") val address: String?,
    @b_2("routeDescription") val routeDescription: String?,
    @b_2("geoPoint") val geoPoint: ApiGeoPoint?,
    @b_2("metroStations") val metroStations: List<ApiMetroStation>?,
    @b_2("insideLocate") val insideLocate: String?,
    @b_2("type") val type: ApiImageEntry?,
    @b_2("providedServices") val providedServices: List<ApiPaymentOption>?,
    @b_2("isConvenience") val isConvenience: Boolean?,
) {
    // Fixed values, not taken from the constructor
    @b_2("phone") val phone: String? = "+7 987 654 32 10"
    /**
     * Held as text, so it must be parsed before any arithmetic.
     */
    @b_2("wareStoragePeriod") val wareStoragePeriod: String? = "2"
    @b_2("workTime") val workTime: String? = "Ежедневно с 10:00 до 22:00"
    /**
     * Starts as null, so readers must handle a missing list.
     */
    @b_2("unavailableServices") val unavailableServices: List<ApiPaymentOption>? = null
}
