/*
 * Turns a pickup point's courier info into a DeliveryAddressInfo address model.
 */
package app.ordering.mapper2

import app.glue.UrlHelper
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

object DeliveryAddressMapper {
    /**
     * A null input still yields an address: territory id and name, street and house become empty
     * strings, both flags go through UrlHelper.orDefault with false, and every other field is
     * null. The four positional nulls are always null. Floor becomes text through toString. The
     * elevator is copied into a new Elevator from its id and name.
     */
    fun obtainPickpointCourierInfoToDeliveryModel(obtainPointCourierInfo: ObtainPointCourierInfo?) =
        DeliveryAddressInfo(
            null,
            obtainPointCourierInfo?.territoryId ?: "",
            obtainPointCourierInfo?.territoryName ?: "",
            null,
            UrlHelper.orDefault(obtainPointCourierInfo?.hasMetro, false),
            obtainPointCourierInfo?.metroId,
            obtainPointCourierInfo?.metroName,
            obtainPointCourierInfo?.streetId,
            obtainPointCourierInfo?.street ?: "",
            obtainPointCourierInfo?.house ?: "",
            null,
            null,
            obtainPointCourierInfo?.entrance,
            obtainPointCourierInfo?.doorphoneCode,
            obtainPointCourierInfo?.elevator?.let { Elevator(it.id, it.name) },
            obtainPointCourierInfo?.floor?.toString(),
            obtainPointCourierInfo?.apartment,
            UrlHelper.orDefault(obtainPointCourierInfo?.addressConfirmed, false)
        )
}
