/*
 * Store summary used as a list item. DiffItem compares entries by id for identity and by full
 * data-class equality for content. ShopDetail carries the same fields plus four extra strings.
 */
package app.models

import diff.DiffItem
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.subfeaturebasestores.data.model.MetroStation
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition

/**
 * Базовая информация о магазине
 */
data class ShopBase(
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
    val inventory: ShopInventory?,
) : Shop(id, shopNumber, geoPoint), DiffItem<ShopBase> {
    /**
     * Read once from shopFormat.image at construction; being a body property, it is outside
     * equals.
     */
    override val format: String = shopFormat.image
    /**
     * Same item when the ids match.
     */
    override fun isSameItem(other: ShopBase): Boolean = id == other.id
    /**
     * Data-class equality covers every constructor property. The same id with a changed schedule
     * is the same item with different content.
     */
    override fun isSameContent(other: ShopBase): Boolean = this == other
}
