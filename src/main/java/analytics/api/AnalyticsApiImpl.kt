/*
 * Forwards each AnalyticsApi call to the object currently held by apiServiceToggle.api, so the
 * delegate is looked up again on every call.
 */
package analytics.api

import api.response.EmptyResponse
import api.response.ValueResponse
import app.priledex.NorvaBexTagsData
import event.publish.PublishEventParams
import toggle.ApiServiceToggle

class AnalyticsApiImpl(
    private val apiServiceToggle: ApiServiceToggle
) : AnalyticsApi {

    /**
     * The cast throws ClassCastException if the toggled api object does not implement
     * AnalyticsApi.
     */
    override suspend fun sendEvent(params: PublishEventParams): EmptyResponse =
        (apiServiceToggle.api as AnalyticsApi).sendEvent(params)

    override suspend fun getTags(): ValueResponse<NorvaBexTagsData> =
        (apiServiceToggle.api as AnalyticsApi).getTags()
}
