/*
 * Forwards each SubscriptionsApi call to whatever service the toggle currently holds, looking it
 * up again on every call.
 */
package app.profile.subscriptions

import api.response.ValueResponse
import toggle.ApiServiceToggle
import app.subscriptions.ApiSubscriptionsRequest
import subscriptions.api.ApiChangeSubscriptionData
import subscriptions.api.ApiSubscriptionsData

class SubscriptionsApiDelegate(
    val apiServiceToggle: ApiServiceToggle
) : SubscriptionsApi {
    override suspend fun changeSubscription(
        apiSubscriptionsRequest: ApiSubscriptionsRequest
    ): ValueResponse<ApiChangeSubscriptionData> {
        // Because the service is read per call, a toggle switch takes effect on the next request.
        // If the held object does not implement SubscriptionsApi, the cast throws
        // ClassCastException.
        return (apiServiceToggle.service as SubscriptionsApi).changeSubscription(
            apiSubscriptionsRequest
        )
    }

    override suspend fun getProfileSubscriptions(): ValueResponse<ApiSubscriptionsData> =
        (apiServiceToggle.service as SubscriptionsApi).getProfileSubscriptions()
}
