// Stands in for the VK kit's result of a mini-app subscription box (renamed into app.api, not in the tree, not
// served): a created subscription with its info, or a failure; each with the box's status code.
package app.api

import com.vk.superapp.api.dto.app.WebSubscriptionInfo

sealed class SubscriptionBoxResult(val statusCode: Int) {
    class SubscriptionBoxSuccess(val subscriptionInfo: WebSubscriptionInfo) : SubscriptionBoxResult(0)
    class SubscriptionBoxFailure(statusCode: Int) : SubscriptionBoxResult(statusCode)
}
