/*
 * Describes one shop as received in JSON, with Gson annotations mapping each JSON key to a
 * property. It nests the schedule, format, metro, inventory and other detail types, so one payload
 * fills the whole tree. Every property is nullable, so an absent key leaves null rather than
 * failing.
 */
package app.bribelia.api

import geo.api.data.ApiCity
import geo.api.data.ApiGeoPoint
import api.models.ApiPhone
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

/**
 * The first eleven parameters must be passed explicitly. Those from city onward have defaults, so
 * Kotlin callers may omit them; shopWay alone defaults to a fixed non-null text, while the rest
 * default to null.
 */
data class ApiShopDetail(
    @com.google.gson.annotations.SerializedName("id") val id: String?,
    @com.google.gson.annotations.SerializedName("address") val address: String?,
    @com.google.gson.annotations.SerializedName("shopNumber") val shopNumber: String?,
    @com.google.gson.annotations.SerializedName("name") val name: String?,
    @com.google.gson.annotations.SerializedName("weekSchedule") val weekSchedule: List<WeekSchedule>?,
    @com.google.gson.annotations.SerializedName("shopFormat") val shopFormat: ApiShopFormat?,
    @com.google.gson.annotations.SerializedName("geoPoint") val geoPoint: ApiGeoPoint?,
    @com.google.gson.annotations.SerializedName("metroStations") val metroStations: List<ApiMetroStation>?,
    @com.google.gson.annotations.SerializedName("isConvenience") val isConvenience: Boolean?,
    @com.google.gson.annotations.SerializedName("shopCondition") val shopCondition: ApiShopCondition?,
    @com.google.gson.annotations.SerializedName("phone") val phone: ApiPhone?,
    @com.google.gson.annotations.SerializedName("city")
    val city: ApiCity? = null,
    @com.google.gson.annotations.SerializedName("autoWay")
    val autoWay: String? = null,
    @com.google.gson.annotations.SerializedName("shopWay")
    val shopWay: String? = "По ул. Садовая, на Лесное ш. по указателю поворот направо, из обл. по Лесному ш. поворот направо по указателю",
    @com.google.gson.annotations.SerializedName("situationTc")
    val situationTc: String? = null,
    @com.google.gson.annotations.SerializedName("tcShortName")
    val tcShortName: String? = null,
    @com.google.gson.annotations.SerializedName("inventory")
    val inventory: ShopInventory? = null,
)
