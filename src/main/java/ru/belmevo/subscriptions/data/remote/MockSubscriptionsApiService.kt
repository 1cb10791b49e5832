/*
 * Stands in for the subscriptions network API and returns generated data after suspending for a
 * few seconds. getProfileSubscriptions builds five groups whose sizes and titles grow with the
 * group index, so both short and long content appear. changeSubscription ignores its request. Both
 * methods wrap their result in ValueResponse, the same shape the repository reads through data.
 */
package ru.belmevo.subscriptions.data.remote

import subscriptions.api.ApiChangeSubscriptionData
import subscriptions.api.ApiSubscriptionsData
import subscriptions.model.ApiSubscriptionGroup
import app.subscriptions.ApiSubscriptionsRequest
import app.profile.subscriptions.SubscriptionsApi
import kotlinx.coroutines.delay
import api.response.ValueResponse
import ru.belmevo.subscriptions.data.remote.model.ApiSubscription

/**
 * Stub API that answers with generated subscription data after a fixed delay.
 */
class MockSubscriptionsApiService : SubscriptionsApi {
    override suspend fun getProfileSubscriptions(): ValueResponse<ApiSubscriptionsData> {
        // delay suspends the coroutine for 3000 ms without blocking its thread.
        delay(3000)
        // Group i holds i + 1 subscriptions, 15 in all, and its toggle is on for groups 0, 1, 2
        // and 4 but off for group 3.
        val apiSubscriptionsData = ApiSubscriptionsData(
            isChangesAvailable = true,
            groups = (0..4).map { groupIndex ->
                ApiSubscriptionGroup(
                    groupTitle = when (groupIndex) {
                        // Groups 1 and 3 share a title and group 2 gets another; groups 0 and 4
                        // take the fallback, so group 4's title is its text repeated five times.
                        1 -> "app_push"
                        2 -> "email"
                        3 -> "app_push"
                        else -> "groupTitle $groupIndex".repeat(groupIndex + 1)
                    },
                    toggleEnabled = groupIndex == 1 || groupIndex % 2 == 0,
                    subscriptions = (0..groupIndex).map { subscriptionIndex ->
                        ApiSubscription(
                            communicationIdentType = ApiSubscription.IdentType.CONFIRMED_EMAIL,
                            communicationIdentValue = "communicationIdentValue$subscriptionIndex",
                            communicationChannel = when (groupIndex) {
                                1 -> "app_push"
                                2 -> "email"
                                3 -> "app_push"
                                else -> "communicationChannel$groupIndex"
                            },
                            status = ApiSubscription.Status.SUBSCRIBED
                        )
                    }
                )
            }
        )
        return ValueResponse(apiSubscriptionsData)
    }

    override suspend fun changeSubscription(request: ApiSubscriptionsRequest): ValueResponse<ApiChangeSubscriptionData> {
        // Answers after 4000 ms with a default-constructed result, whatever the request holds.
        delay(4000)
        val changeSubscriptionData = ApiChangeSubscriptionData()
        return ValueResponse(changeSubscriptionData)
    }
}
