package app.bribelia.api

import geo.api.data.ApiCity
import geo.api.data.ApiGeoPoint
import api.models.ApiPhone
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

/**
 * Wire model of a shop; every field is nullable. Only the fields after phone have defaults, so
 * only those can be left out when constructing it. shopWay defaults to a fixed route text rather
 * than null, unlike its neighbours.
 */
data class ApiShopDetail(
    @pe.b_2("id") val id: String?,
    @pe.b_2("address") val address: String?,
    @pe.b_2("shopNumber") val shopNumber: String?,
    @pe.b_2("name") val name: String?,
    @pe.b_2("weekSchedule") val weekSchedule: List<WeekSchedule>?,
    @pe.b_2("shopFormat") val shopFormat: ApiShopFormat?,
    @pe.b_2("geoPoint") val geoPoint: ApiGeoPoint?,
    @pe.b_2("metroStations") val metroStations: List<ApiMetroStation>?,
    @pe.b_2("isConvenience") val isConvenience: Boolean?,
    @pe.b_2("shopCondition") val shopCondition: ApiShopCondition?,
    @pe.b_2("phone") val phone: ApiPhone?,
    @pe.b_2("city")
    val city: ApiCity? = null,
    @pe.b_2("autoWay")
    val autoWay: String? = null,
    @pe.b_2("shopWay")
    val shopWay: String? = "По ул. Садовая, на Лесное ш. по указателю поворот направо, из обл. по Лесному ш. поворот направо по указателю",
    @pe.b_2("situationTc")
    val situationTc: String? = null,
    @pe.b_2("tcShortName")
    val tcShortName: String? = null,
    @pe.b_2("inventory")
    val inventory: ShopInventory? = null,
)
