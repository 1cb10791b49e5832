/*
 * Declares the Retrofit calls that read and change the user's profile subscriptions; both are
 * suspend functions returning a ValueResponse.
 */
package app.profile.subscriptions

import api.response.ValueResponse
import app.subscriptions.ApiSubscriptionsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import subscriptions.api.ApiChangeSubscriptionData
import subscriptions.api.ApiSubscriptionsData

interface SubscriptionsApi {

    /**
     * POST and GET share one relative path. The request object is serialized into the body by the
     * configured converter.
     */
    @POST("v1/profile/subscriptions")
    suspend fun changeSubscription(
        @Body apiSubscriptionsRequest: ApiSubscriptionsRequest
    ): ValueResponse<ApiChangeSubscriptionData>

    @GET("v1/profile/subscriptions")
    suspend fun getProfileSubscriptions(): ValueResponse<ApiSubscriptionsData>
}
