/*
 * Turns a possibly null API pickup point into a Pickpoint model. Text fields go through
 * UrlHelper.orEmpty, and absent lists become empty before they are mapped. Coordinates and metro
 * stations go to the injected mappers, while services go through toService. availabilityMap pairs
 * the two API availability values with their model counterparts.
 */
package app.ordering.mapper2

import api.model2.ApiPaymentOption
import api.model2.PickupPoint
import app.bribelia.api.ApiMetroStation
import app.glue.UrlHelper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.util.map.MapUtils
import app.util.mappers.PriceMapper
import geo.mapper.GeoPointMapper
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.data.model.Pickpoint
import ru.belmevo.ordering.data.model.PickpointService
import ru.belmevo.ordering.data.model.PickpointType
import ru.belmevo.ordering.data.remote.model.ApiAvailability

class PickpointMapper(val baseShopMapper: StoreMapper, val priceMapper: PriceMapper, val geoPointMapper: GeoPointMapper, val metroStationMapper: MetroStationMapper) {
    /**
     * Only ApiAvailability.IN_STOCK and SUPPLY have entries here, each keyed to the Availability
     * value of the same name.
     */
    val availabilityMap = MapUtils.createMap(kotlin.Pair(ApiAvailability.IN_STOCK, Availability.IN_STOCK), kotlin.Pair(ApiAvailability.SUPPLY, Availability.SUPPLY))


    /**
     * A null apiPickupPoint still yields a Pickpoint, because every safe call below then yields
     * null. Text fields take whatever orEmpty gives for null, lists come out empty and
     * isConvenience comes out false.
     */
    fun toPickpoint(apiPickupPoint: PickupPoint?): Pickpoint {
        val id = UrlHelper.orEmpty(apiPickupPoint?.id)
        val name = UrlHelper.orEmpty(apiPickupPoint?.name)
        val address = UrlHelper.orEmpty(apiPickupPoint?.address)
        val routeDescription = UrlHelper.orEmpty(apiPickupPoint?.routeDescription)
        val phone = UrlHelper.orEmpty(apiPickupPoint?.phone)
        val wareStoragePeriod = UrlHelper.orEmpty(apiPickupPoint?.wareStoragePeriod)
        // This call may receive null, and geoPointMapper decides what that becomes.
        val geoPoint = geoPointMapper.toGeoPoint(apiPickupPoint?.geoPoint)
        // A missing list is replaced with an empty one, so map yields an empty list instead of
        // failing on null.
        val list3 = apiPickupPoint?.metroStations ?: kotlin.collections.emptyList<ApiMetroStation>()
        val metroStations = list3.map { applyAll: ApiMetroStation ->
            metroStationMapper.toMetroStation(applyAll)
        }
        val insideLocate = UrlHelper.orEmpty(apiPickupPoint?.insideLocate)
        val workTime = UrlHelper.orEmpty(apiPickupPoint?.workTime)
        // The type object is read once, and PickpointType is still built from orEmpty values when
        // it is absent.
        val apiPickupPointType = apiPickupPoint?.type
        val type = PickpointType(
            UrlHelper.orEmpty(apiPickupPointType?.id),
            UrlHelper.orEmpty(apiPickupPointType?.name),
            UrlHelper.orEmpty(apiPickupPointType?.image)
        )
        // Provided and unavailable services share toService, which also accepts null list entries
        // and turns them into service objects.
        val list2 = apiPickupPoint?.providedServices ?: kotlin.collections.emptyList<ApiPaymentOption>()
        val providedServices = list2.map { applyAll: ApiPaymentOption? ->
            toService(applyAll)
        }
        // Falls back to false when either the flag or the whole point is missing.
        val isConvenience = UrlHelper.orDefault(apiPickupPoint?.isConvenience, false)
        val list = apiPickupPoint?.unavailableServices ?: kotlin.collections.emptyList<ApiPaymentOption>()
        val unavailableServices = list.map { applyAll: ApiPaymentOption? ->
            toService(applyAll)
        }

        // Arguments are positional, so their order must match the Pickpoint constructor.
        return Pickpoint(id, name, address, routeDescription, phone, wareStoragePeriod, geoPoint, metroStations, insideLocate, workTime, type, providedServices, isConvenience, unavailableServices)
    }

    /**
     * Each of the four fields passes through orEmpty, so a null option still produces a
     * PickpointService.
     */
    fun toService(apiPaymentService: ApiPaymentOption?): PickpointService {
        return PickpointService(
            UrlHelper.orEmpty(apiPaymentService?.id),
            UrlHelper.orEmpty(apiPaymentService?.name),
            UrlHelper.orEmpty(apiPaymentService?.availableIcon),
            UrlHelper.orEmpty(apiPaymentService?.unavailableIcon)
        )

    }
}
