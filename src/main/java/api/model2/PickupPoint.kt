/*
 * A pickup point whose location, route, metro, services and convenience flag come from the
 * constructor, with four more fields set in the class body.
 */
package api.model2

import app.bribelia.api.ApiMetroStation
import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName

/**
 * It is not a data class, so equality is by reference and there is no copy.
 */
class PickupPoint(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("routeDescription") val routeDescription: String?,
    @SerializedName("geoPoint") val geoPoint: ApiGeoPoint?,
    @SerializedName("metroStations") val metroStations: List<ApiMetroStation>?,
    @SerializedName("insideLocate") val insideLocate: String?,
    @SerializedName("type") val type: ApiImageEntry?,
    @SerializedName("providedServices") val providedServices: List<ApiPaymentOption>?,
    @SerializedName("isConvenience") val isConvenience: Boolean?,
) {
    // Fixed values, not taken from the constructor
    @SerializedName("phone") val phone: String? = "+7 987 654 32 10"
    /**
     * Gson allocates PickupPoint without calling a constructor, so these initializers, phone's
     * included, run only for Kotlin calls; parsed objects get the JSON value or null.
     */
    @SerializedName("wareStoragePeriod") val wareStoragePeriod: String? = "2"
    @SerializedName("workTime") val workTime: String? = "Ежедневно с 10:00 до 22:00"
    @SerializedName("unavailableServices") val unavailableServices: List<ApiPaymentOption>? = null
}
