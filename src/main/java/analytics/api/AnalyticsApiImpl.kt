package analytics.api

import api.response.EmptyResponse
import api.response.ValueResponse
import app.priledex.NorvaBexTagsData
import event.publish.PublishEventParams
import toggle.ApiServiceToggle

internal class AnalyticsApiImpl(
    private val apiServiceToggle: ApiServiceToggle
) : AnalyticsApi {

    /**
     * Both calls go through forEvent, cast to AnalyticsApi. If it is not one, a ClassCastException
     * is thrown.
     */
    override suspend fun sendEvent(params: PublishEventParams): EmptyResponse =
        (apiServiceToggle.forEvent as AnalyticsApi).sendEvent(params)

    override suspend fun getTags(): ValueResponse<NorvaBexTagsData> =
        (apiServiceToggle.forEvent as AnalyticsApi).getTags()
}
