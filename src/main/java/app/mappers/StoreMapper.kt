/*
 * Converts an API shop into a ShopBase by handing each nested part to its own mapper and mapping
 * the shop condition through a fixed lookup table; copyStore builds a ShopBase from a ShopDetail.
 * Missing strings become empty, missing lists become empty lists, and a missing convenience flag
 * becomes false.
 */
package app.mappers

import app.bribelia.api.ApiShopBase
import app.models.ShopBase
import app.models.ShopDetail
import app.models.ShopInventory
import app.models.WorkDay
import app.util.maps.lookupMapOf
import app.util.mappers.PhoneMapper
import geo.mapper.CityMapper
import geo.mapper.GeoPointMapper
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

class StoreMapper(
    val cityMapper: CityMapper,
    val metroStationMapper: MetroStationMapper,
    val shopFormatMapper: ContactMapper,
    val geoPointMapper: GeoPointMapper,
    val workTimeMapper: WorkTimeMapper,
    val phoneMapper: PhoneMapper
) {
    /**
     * A null apiShopBase still produces a ShopBase; arguments are passed by position, so their
     * order must follow the ShopBase constructor.
     */
    fun toStore(apiShopBase: ApiShopBase?): ShopBase {
        val workShedule: MutableList<WorkDay> = mutableListOf()
        // Schedule entries are mapped in their original order; an absent schedule gives an empty
        // list.
        apiShopBase?.weekSchedule.orEmpty().forEach {
            workShedule.add(workTimeMapper.toWorkTime(it))
        }
        return ShopBase(
            apiShopBase?.id.orEmpty(),
            apiShopBase?.address.orEmpty(),
            apiShopBase?.shopNumber.orEmpty(),
            apiShopBase?.name.orEmpty(),
            workShedule,
            shopFormatMapper.toContacts(apiShopBase?.shopFormat),
            geoPointMapper.toGeoPoint(apiShopBase?.geoPoint),
            apiShopBase?.metroStations.orEmpty().map {
                metroStationMapper.toMetroStation(it)
            },
            apiShopBase?.isConvenience ?: false,
            conditionMap.get(apiShopBase?.shopCondition),
            phoneMapper.toPhone(apiShopBase?.phone),
            cityMapper.toCity(apiShopBase?.city),
            apiShopBase?.inventory?.let {
                // Inventory stays null when the API has none; otherwise begin and end are copied
                // unchanged.
                ShopInventory(it.begin, it.end)
            }
        )
    }

    /**
     * Built once when the mapper is constructed, so it is ready before toStore runs; each API
     * condition maps to the model condition of the same name.
     */
    val conditionMap = lookupMapOf(
        ApiShopCondition.SHOP_CLOSED to ShopCondition.SHOP_CLOSED,
        ApiShopCondition.SHOP_FUTURE to ShopCondition.SHOP_FUTURE,
        ApiShopCondition.SHOP_NEW to ShopCondition.SHOP_NEW,
        ApiShopCondition.SHOP_DELETED to ShopCondition.SHOP_DELETED,
        ApiShopCondition.SHOP_PRESENT to ShopCondition.SHOP_PRESENT,
    )

    companion object {
        // Uses the same positional order as toStore; the ShopDetail's schedule, metro list and
        // other fields are reused directly, not mapped again.
        fun copyStore(store: ShopDetail): ShopBase = with(store) {
            ShopBase(
                store.id,
                address,
                shopNumber,
                name,
                weekSchedule,
                shopFormat,
                geoPoint,
                metroStations,
                isConvenience,
                shopCondition,
                phone,
                city,
                inventory
            )
        }
    }
}
