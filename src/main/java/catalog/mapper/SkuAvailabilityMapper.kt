/*
 * Builds per-store SKU availability from the API, converting the store through StoreMapper and
 * each delivery way through one shared helper.
 */
package catalog.mapper

import app.api.model3.ApiShopAvailability
import app.api.model3.ApiSkuAvailabilityDates
import app.catalog.StoreItemSkuAvailability
import app.mappers.StoreMapper
import extensions.orDefault
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryInfo

class SkuAvailabilityMapper(
    val baseShopMapper: StoreMapper,
) {

    /** A store of the SKU's shop availability: the store, its stock and the three ways to get the SKU there. */
    fun toStoreItemSkuAvailability(api: ApiShopAvailability) = StoreItemSkuAvailability(
        shop = baseShopMapper.toStore(api.shop),
        totalAmount = api.totalAmount.orDefault(0),
        offline = toAvailabilityDeliveryInfo(api.offline),
        pickup = toAvailabilityDeliveryInfo(api.pickup),
        transport = toAvailabilityDeliveryInfo(api.transport),
        trafficLightsLevelCaption = api.trafficLightsLevelCaption,
        trafficLightsLevelImage = api.trafficLightsLevelImage
    )

    companion object {

        // Lives in the companion so it can be called without a mapper instance. Present values are
        // copied and missing flags default to false. A null input therefore gives prepay and
        // available both false with no nearest date, so a missing delivery way reports as
        // unavailable.
        fun toAvailabilityDeliveryInfo(skuAvailabilityDates: ApiSkuAvailabilityDates?) = with(skuAvailabilityDates) {
            SkuAvailabilityDeliveryInfo(
                needPrepay = this?.needPrepay.orDefault(false),
                available = this?.available.orDefault(false),
                nearestDateTime = this?.nearestDateTime
            )
        }
    }
}
