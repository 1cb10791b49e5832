package app.bribelia.api

import api.models.ApiPhone
import geo.api.data.ApiCity
import geo.api.data.ApiGeoPoint
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

/**
 * Every field is nullable, so an absent value arrives as null; phone, city and inventory also
 * default to null, so a constructor call may omit them.
 */
data class ApiShopBase(
    @b_2("id")
    val id: String?,
    @b_2("address")
    val address: String?,
    @b_2("shopNumber")
    val shopNumber: String?,
    @b_2("name")
    val name: String?,
    @b_2("weekSchedule")
    val weekSchedule: List<WeekSchedule>?,
    @b_2("shopFormat")
    val shopFormat: ApiShopFormat?,
    @b_2("geoPoint")
    val geoPoint: ApiGeoPoint?,
    @b_2("metroStations")
    val metroStations: List<ApiMetroStation>?,
    @b_2("isConvenience")
    val isConvenience: Boolean?,
    @b_2("shopCondition")
    val shopCondition: ApiShopCondition?,
    @b_2("phone")
    val phone: ApiPhone? = null,
    @b_2("city")
    val city: ApiCity? = null,
    @b_2("inventory")
    val inventory: ShopInventory? = null,
)
