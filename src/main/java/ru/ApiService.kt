package ru

import api.bribelia.ApiBribeliaConfig
import api.response.ValueResponse
import requests.ConfigRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Bribelia part's backend calls: its remote configuration (v1/configuration/bribelia).
 */
interface ApiService {
    @POST("v1/configuration/bribelia")
    suspend fun fetchConfig(@Body request: ConfigRequest): ValueResponse<ApiBribeliaConfig>
}
