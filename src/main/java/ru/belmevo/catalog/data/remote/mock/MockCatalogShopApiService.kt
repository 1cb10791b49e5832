/*
 * Simulates the best-price request: waits one second, then returns an empty response.
 */
package ru.belmevo.catalog.data.remote.mock

import api.response.EmptyResponse
import kotlinx.coroutines.delay

object MockCatalogShopApiService {

    suspend fun createBestPrice(): EmptyResponse {
        delay(1000)
        return EmptyResponse()
    }

}
