package app.subscriptions2

import result.ActionResult
import ru.belmevo.subscriptions.api.data.model.Subscription

interface SubscriptionController {

    /**
     * Returns at once, unlike execute, which suspends.
     */
    fun observeSubscription(params: Params): ActionResult

    suspend fun execute(params: Params): SubscriptionResult

    /**
     * Subscribed and Unsubscribed carry the affected subscription; Dismissed and Idle carry none.
     */
    sealed class SubscriptionResult {

        data class Subscribed(val subscription: Subscription) : SubscriptionResult()

        data class Unsubscribed(val subscription: Subscription) : SubscriptionResult()

        object Dismissed : SubscriptionResult()

        object Idle : SubscriptionResult()
    }

    data class Params(val communicationChannel: String)
}
