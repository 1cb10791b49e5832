package app.profile.subscriptions

import api.response.ValueResponse
import toggle.ApiServiceToggle
import app.subscriptions.ApiSubscriptionsRequest
import subscriptions.api.ApiChangeSubscriptionData
import subscriptions.api.ApiSubscriptionsData

/**
 * Forwards each call to the toggle's current service, cast to SubscriptionsApi.
 */
class SubscriptionsApiDelegate(
    val apiServiceToggle: ApiServiceToggle
) : SubscriptionsApi {
    override suspend fun updateSubscriptions(
        apiSubscriptionsRequest: ApiSubscriptionsRequest
    ): ValueResponse<ApiChangeSubscriptionData> {
        // The service is read on every call rather than cached. A cast to a non-SubscriptionsApi
        // service throws ClassCastException.
        return (apiServiceToggle.service as SubscriptionsApi).updateSubscriptions(
            apiSubscriptionsRequest
        )
    }

    override suspend fun getSubscriptions(): ValueResponse<ApiSubscriptionsData> =
        (apiServiceToggle.service as SubscriptionsApi).getSubscriptions()
}
