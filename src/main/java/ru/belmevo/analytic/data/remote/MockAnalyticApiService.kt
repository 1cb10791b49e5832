/*
 * Stands in for the analytics API with fixed answers after long pauses. getTags waits 20000 ms and
 * returns three tags whose types 1 to 3 match their string values; sendEvent waits 10000 ms and
 * returns an empty response.
 */
package ru.belmevo.analytic.data.remote

import analytics.api.AnalyticsApi
import kotlinx.coroutines.delay
import api.response.EmptyResponse
import api.response.ValueResponse
import app.norvabex.ApiNorvaBexTag
import app.priledex.NorvaBexTagsData
import event.publish.PublishEventParams

class MockAnalyticApiService : AnalyticsApi {

    override suspend fun getTags(): ValueResponse<NorvaBexTagsData> {
        delay(20 * 1000)
        return ValueResponse(
            NorvaBexTagsData(
                tags = listOf(
                    ApiNorvaBexTag(type = 1, value = "1"),
                    ApiNorvaBexTag(type = 2, value = "2"),
                    ApiNorvaBexTag(type = 3, value = "3"),
                )
            )
        )
    }

    override suspend fun sendEvent(params: PublishEventParams): EmptyResponse {
        delay(10 * 1000)
        return EmptyResponse()
    }
}
