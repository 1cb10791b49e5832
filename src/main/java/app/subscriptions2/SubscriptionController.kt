/*
 * Declares subscription control for one communication channel. execute suspends until one
 * SubscriptionResult is ready, while observeSubscription returns a Flow of Result2-wrapped
 * results. Subscribed and Unsubscribed carry the affected Subscription, while Dismissed and Idle
 * carry nothing.
 */
package app.subscriptions2

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import ru.belmevo.subscriptions.api.data.model.Subscription

interface SubscriptionController {

    /**
     * Returns at once, unlike execute, which suspends.
     */
    fun observeSubscription(params: Params): Flow<Result2<SubscriptionResult>>

    suspend fun execute(params: Params): SubscriptionResult

    sealed class SubscriptionResult {

        data class Subscribed(val subscription: Subscription) : SubscriptionResult()

        data class Unsubscribed(val subscription: Subscription) : SubscriptionResult()

        object Dismissed : SubscriptionResult()

        object Idle : SubscriptionResult()
    }

    data class Params(val communicationChannel: String)
}
