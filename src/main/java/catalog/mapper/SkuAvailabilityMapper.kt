package catalog.mapper

import app.api.model3.ApiSkuAvailabilityDates
import app.mappers.StoreMapper
import extensions.orDefault
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryInfo

class SkuAvailabilityMapper(
    val baseShopMapper: StoreMapper,
) {

    companion object {

        /**
         * Static, so baseShopMapper is not needed here. A null input means no prepay and not
         * available, with no nearest date.
         */
        fun toAvailabilityDeliveryInfo(skuAvailabilityDates: ApiSkuAvailabilityDates?) = with(skuAvailabilityDates) {
            SkuAvailabilityDeliveryInfo(
                needPrepay = this?.needPrepay.orDefault(false),
                available = this?.available.orDefault(false),
                nearestDateTime = this?.nearestDateTime
            )
        }
    }
}
