/*
 * Gson-mapped shop record that groups the address, weekly schedule, format, location, nearby metro
 * stations, condition, phone, city and inventory under one shop id.
 */
package app.bribelia.api

import api.models.ApiPhone
import geo.api.data.ApiCity
import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

/**
 * Every field is nullable. Only phone, city and inventory have defaults, so Kotlin callers may
 * leave out just those three and must pass the rest, null included.
 */
data class ApiShopBase(
    @SerializedName("id")
    val id: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("shopNumber")
    val shopNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("weekSchedule")
    val weekSchedule: List<WeekSchedule>?,
    @SerializedName("shopFormat")
    val shopFormat: ApiShopFormat?,
    @SerializedName("geoPoint")
    val geoPoint: ApiGeoPoint?,
    @SerializedName("metroStations")
    val metroStations: List<ApiMetroStation>?,
    @SerializedName("isConvenience")
    val isConvenience: Boolean?,
    @SerializedName("shopCondition")
    val shopCondition: ApiShopCondition?,
    @SerializedName("phone")
    val phone: ApiPhone? = null,
    @SerializedName("city")
    val city: ApiCity? = null,
    @SerializedName("inventory")
    val inventory: ShopInventory? = null,
)
