/*
 * Detailed store record with the ShopBase fields plus four extra strings. Its equality covers all
 * constructor properties, and unlike ShopBase it is not a DiffItem.
 */
package app.models

import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.subfeaturebasestores.data.model.MetroStation
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition

/**
 * Детальная информация о магазине
 */
data class ShopDetail(
    override val id: String,
    val address: String,
    override val shopNumber: String,
    val name: String,
    val weekSchedule: List<WorkDay>,
    val shopFormat: ShopFormat,
    override val geoPoint: GeoPoint,
    val metroStations: List<MetroStation>,
    val isConvenience: Boolean,
    val shopCondition: ShopCondition?,
    val phone: Phone,
    val city: City,
    val autoWay: String,
    val shopWay: String,
    val situationTc: String,
    val tcShortName: String,
    val inventory: ShopInventory?,
) : Shop(id, shopNumber, geoPoint) {
    /**
     * Fixed at construction from shopFormat.image, so it is not recomputed.
     */
    override val format: String = shopFormat.image
}
