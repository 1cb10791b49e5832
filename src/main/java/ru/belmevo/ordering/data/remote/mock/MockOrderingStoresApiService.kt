/*
 * Supplies canned responses for both cart calls of CartOrderApi: each default method waits 300 ms,
 * then wraps a newly built fixture order in a full-cart response.
 */
package ru.belmevo.ordering.data.remote.mock

import app.api.model.ApiFullCartResponse
import app.fixtures.order.MockOrderFactory
import app.ordering.gateway.CartOrderApi
import kotlinx.coroutines.delay
import api.response.ValueResponse

interface MockOrderingStoresApiService : CartOrderApi {

    override suspend fun setInternalPickup(): ValueResponse<ApiFullCartResponse> {
        // delay suspends without blocking the thread, mimicking network latency for callers.
        delay(300)
        return ValueResponse(ApiFullCartResponse(MockOrderFactory().createOrder()))
    }

    override suspend fun setJalraLin(): ValueResponse<ApiFullCartResponse> {
        delay(300)
        return ValueResponse(ApiFullCartResponse(MockOrderFactory().createOrder()))
    }

}
