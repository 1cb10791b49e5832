/*
 * Simulates the obtain-point calls of CartOrderApi against one in-memory order stored in
 * MockOrderHolder.mockOrder. Each method first suspends for a fixed delay to imitate network
 * latency, then answers with that order wrapped in ValueResponse(ApiFullCartResponse). The two
 * setters rebuild the obtainPoints list, change only the point whose obtainPointId matches, and
 * write the new order back to the holder, so later calls in the same process see the change. The
 * delete and save calls only read the holder.
 */
package ru.belmevo.ordering.data.remote.mock

import app.api.model.ApiFullCartResponse
import app.fixtures.order.MockOrderHolder
import app.ordering.gateway.CartOrderApi
import api.response.ValueResponse
import data.model.IdName
import kotlinx.coroutines.delay
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import java.time.LocalDate

internal interface MockOrderingObtainApiService : CartOrderApi {
    /**
     * Waits 2 s and returns the shared order as it is; nothing is removed from the holder.
     */
    override suspend fun deleteDeliveryService(): ValueResponse<ApiFullCartResponse> {
        delay(timeMillis = 2000)
        val order = MockOrderHolder.mockOrder
        return ValueResponse(
            ApiFullCartResponse(order)
        )
    }

    override suspend fun saveDeliveryService(
    ): ValueResponse<ApiFullCartResponse> {
        // Same as deleteDeliveryService but with a 3 s wait and no change to the order.
        delay(timeMillis = 3000)
        val order = MockOrderHolder.mockOrder
        return ValueResponse(
            ApiFullCartResponse(order)
        )
    }

    override suspend fun setObtainPointAddress(
        obtainPointId: String,
        addressBody:   SetObtainPointAddressParam
    ): ValueResponse<ApiFullCartResponse> {
        delay(1000)
        val addressInfo = addressBody.deliveryAddressInfo
        // A null obtainPoints list is treated as empty, so the stored order then gets an empty
        // list instead of null; with no matching id the list is copied unchanged.
        val obtainPoints = MockOrderHolder.mockOrder.obtainPoints.orEmpty().map {
            if (it.obtainPointId == obtainPointId) {
                val oldCourierInfo = it.deliveryInfo.courierInfo
                // When the point has no courierInfo, the safe call yields null and none of the
                // address fields are applied. A metroId that is not a whole number becomes null
                // via toIntOrNull, so "12" gives 12 and "abc" gives null.
                val newCourierInfo = oldCourierInfo?.copy(
                    receivingTimeSlotId       = addressInfo.receivingTimeSlotId,
                    receivingDeliveryHours    = addressInfo.receivingDeliveryHours,
                    territoryId               = addressInfo.territoryId,
                    territoryName             = addressInfo.territoryName,
                    streetId                  = addressInfo.streetId,
                    street                    = addressInfo.elevator.let { IdName(id = it?.id, name = it?.id) },
                    metroId                   = addressInfo.metroId?.toIntOrNull(),
                    entrance                  = addressInfo.entrance,
                    isExpress                 = addressInfo.isExpress
                )
                // The nested copies keep every other deliveryInfo and point field as it was.
                it.copy(deliveryInfo = it.deliveryInfo.copy(courierInfo = newCourierInfo))
            } else it
        }
        val order = MockOrderHolder.mockOrder.copy(obtainPoints = obtainPoints)
        // Saving the copy back to the holder lets later getters and setters work on the updated
        // order.
        MockOrderHolder.mockOrder = order
        return ValueResponse(
            ApiFullCartResponse(order)
        )
    }

    override suspend fun setObtainPointDateTime(
        obtainPointId: String,
        dateTimeBody:  SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse> {
        delay(1000)
        val obtainPoints = MockOrderHolder.mockOrder.obtainPoints.orEmpty().map {
            if (it.obtainPointId == obtainPointId) {
                val oldCourierInfo = it.deliveryInfo.courierInfo
                // isToday is worked out at call time against the device date. A receivingDateFrom
                // of today gives true, tomorrow gives false, and null gives null.
                val newCourierInfo = oldCourierInfo?.copy(
                    receivingDateFrom = dateTimeBody.receivingDateFrom,
                    receivingDateTo   = dateTimeBody.receivingDateTo,
                    receivingTimeSlot = dateTimeBody.receivingTimeSlot,
                    isToday           = dateTimeBody.receivingDateFrom?.isEqual(
                        /* other = */ LocalDate.now()
                    )
                )
                it.copy(deliveryInfo = it.deliveryInfo.copy(courierInfo = newCourierInfo))
            } else it
        }
        val order = MockOrderHolder.mockOrder.copy(obtainPoints = obtainPoints)
        MockOrderHolder.mockOrder = order
        return ValueResponse(
            ApiFullCartResponse(order)
        )
    }
}
