/*
 * Carries pickup-point details for an order, each field nullable and mapped to its JSON key
 * through Gson's @SerializedName. The primary constructor is private, so other code builds
 * instances only through the three-argument constructor. That constructor takes the id, location
 * and track numbers, and leaves howToReceive null.
 */
package api.model2

import com.google.gson.annotations.SerializedName
import geo.api.data.ApiGeoPoint

/**
 * Private, so other code must use the constructor below. Gson still fills fields by their
 * serialized names when reading JSON.
 */
data class ApiExtPickupOrderInfo private constructor(
        @SerializedName("pickpointId") val pickpointId: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("geoPoint") val geoPoint: ApiGeoPoint?,
        @SerializedName("workTime") val workTime: String?,
        @SerializedName("routeDescription") val routeDescription: String?,
        @SerializedName("insideLocate") val insideLocate: String?,
        @SerializedName("howToReceive") val howToReceive: String?,
        @SerializedName("trackNumbers") val trackNumbers: List<String?>?
) {
    // Fills the descriptive fields with fixed sample values.
    constructor(
            pickpointId: Long?,
            geoPoint: ApiGeoPoint?,
            trackNumbers: List<String?>?
    ) : this(
            pickpointId,
            "Постамат Boxberry",
            "Улица Пушкина, дом Колотушкина, кв. 1",
            geoPoint,
            "Ежедневно с 12:00 до 16:00",
            "Транспорт: Автобус №1, 46. Остановка Петроградская",
            "Постамат расположен с Супермаркете Шок в административном здании.",
            null,
            trackNumbers
    )
}
