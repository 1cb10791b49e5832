/*
 * Adapts an AnalyticsApi to RemoteFetcher. fetchSnapshot loads the tags and converts each one
 * through the mapper; sendEvent packs its arguments into PublishEventParams and sends them.
 */
package ru.belmevo.analytic.data.repository

import analytics.api.AnalyticsApi
import app.di.services.ServiceInstance
import app.analytics.norvabex.NorvaBexTag
import deeplink.RemoteFetcher
import event.publish.PublishEventParams

class AnalyticRepositoryImpl(
    private val apiService: AnalyticsApi,
    private val mapper: ServiceInstance,
) : RemoteFetcher {

    override suspend fun fetchSnapshot(): List<NorvaBexTag> {
        // The result keeps the order of the response, and an empty tag list gives an empty result.
        return apiService.getTags().data.tags.map(mapper::map)
    }

    override suspend fun sendEvent(data: String, version: Any, type: String, id: String?) {
        // Argument names differ from the field names: data goes to version, version to data.
        val params = PublishEventParams(
            version = data,
            data = version,
            type = type,
            model = id,
        )
        // The returned EmptyResponse is dropped, and any exception from the call reaches the
        // caller.
        apiService.sendEvent(params)
    }
}
