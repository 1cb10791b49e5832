/*
 * Retrofit service with two suspend calls: one posts a PublishEventParams body to the event
 * endpoint, the other fetches tag data wrapped in a ValueResponse.
 */
package analytics.api

import api.response.EmptyResponse
import api.response.ValueResponse
import app.priledex.NorvaBexTagsData
import event.publish.PublishEventParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("v1/analytics/event")
    suspend fun sendEvent(@Body params: PublishEventParams): EmptyResponse

    @GET("v1/analytics/tags")
    suspend fun getTags(): ValueResponse<NorvaBexTagsData>
}
